/*
 * Closes the shop info window on any map tap or point-of-interest tap, so the window
 * MarkerClickListener opens disappears when the user taps elsewhere on the map.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.zallenor.app.other.View2Activity;

public final class MapClickListener implements BaiduMap.OnMapClickListener {

    final View2Activity activity;

    public MapClickListener(View2Activity view2Activity) {
        this.activity = view2Activity;
    }

    public final boolean onMapPoiClick(MapPoi mapPoi) {
        this.activity.baiduMap.hideInfoWindow();
        return false;
    }

    public final void onMapClick(LatLng latLng) {
        this.activity.baiduMap.hideInfoWindow();
    }
}
