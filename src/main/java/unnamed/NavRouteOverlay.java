/*
 * Draws a driving route on the given map with the base DrivingRouteOverlay drawing, but returns
 * null from both marker hooks, which leaves it to the base class to decide what appears at the
 * route's ends.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.zallenor.app.map.MapNavActivity;

public final class NavRouteOverlay extends DrivingRouteOverlay {
    final MapNavActivity activity;

    public NavRouteOverlay(MapNavActivity mapNavActivity, BaiduMap baiduMap) {
        super(baiduMap);
        this.activity = mapNavActivity;
    }

    @Override
    public final BitmapDescriptor getStartMarker() {
        return null;
    }

    @Override
    public final BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
