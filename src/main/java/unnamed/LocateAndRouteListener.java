/*
 * Takes a location fix for the map navigation screen and records its latitude and longitude on the
 * activity. It then asks the activity's routeSearch for a driving route from that fix to the
 * destination given at construction. A failed fix only shows a fixed message.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.zallenor.app.map.MapNavActivity;
import com.zallenor.app.widget.onReceiveLocationListener;

public final class LocateAndRouteListener extends onReceiveLocationListener {
    final MapNavActivity activity;
    private final LatLng destination;

    public LocateAndRouteListener(MapNavActivity mapNavActivity, LatLng latLng) {
        this.activity = mapNavActivity;
        this.destination = latLng;
    }

    @Override
    public final void onReceiveLocation(BDLocation location) {
        MapNavActivity.setMyLat(this.activity, location.getLatitude());
        MapNavActivity.setMyLng(this.activity, location.getLongitude());
        LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
        this.activity.hideRight(false);
        // routeSearch may not exist yet; the position is still stored, but no route is requested.
        if (this.activity.routeSearch != null) {
            // Any exception from building or sending the request is printed, and the listener
            // returns normally.
            try {
                PlanNode startNode = PlanNode.withLocation(loc);
                PlanNode endNode = PlanNode.withLocation(this.destination);
                this.activity.routeSearch.drivingSearch(new DrivingRoutePlanOption().from(startNode).to(endNode));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onReceiveError(int errorCode) {
        this.activity.showMessage("\u62b1\u6b49\uff0c\u65e0\u6cd5\u5b9a\u4f4d\u60a8\u7684\u4f4d\u7f6e");
    }
}
