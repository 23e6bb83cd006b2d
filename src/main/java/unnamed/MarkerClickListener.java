/*
 * Opens the prepared info window only when the tapped marker is the activity's shop marker,
 * compared by reference.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.zallenor.app.other.View2Activity;

public final class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

    final View2Activity activity;
    private final InfoWindow infoWindow;

    public MarkerClickListener(View2Activity view2Activity, InfoWindow infoWindow) {
        this.activity = view2Activity;
        this.infoWindow = infoWindow;
    }

    public final boolean onMarkerClick(Marker marker) {
        if (marker == View2Activity.getShopMarker(this.activity)) {
            this.activity.baiduMap.showInfoWindow(this.infoWindow);
        }
        // Every marker tap, not only the shop marker's, is reported as handled.
        return true;
    }
}
