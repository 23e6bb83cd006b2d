/*
 * Driving-route overlay drawn on the given map, with the start and terminal marker getters both
 * overridden to return null so the base overlay decides what, if anything, marks the route's two
 * ends.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.zallenor.app.other.View2Activity;

public final class DrivingOverlay extends DrivingRouteOverlay {

    final View2Activity activity;

    public DrivingOverlay(View2Activity view2Activity, BaiduMap baiduMap) {
        super(baiduMap);
        this.activity = view2Activity;
    }

    public final BitmapDescriptor getStartMarker() {
        return null;
    }

    public final BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
