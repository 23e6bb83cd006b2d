/*
 * Closes the info window on the activity's map whenever the user taps blank map area or a point of
 * interest; the tapped position and POI themselves are ignored.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.zallenor.app.map.MapNavActivity;

public final class MapHideInfoWindowListener implements BaiduMap.OnMapClickListener {
    final MapNavActivity activity;

    public MapHideInfoWindowListener(MapNavActivity mapNavActivity) {
        this.activity = mapNavActivity;
    }

    @Override
    public final void onMapClick(LatLng point) {
        this.activity.map.hideInfoWindow();
    }

    @Override
    public final boolean onMapPoiClick(MapPoi mapPoi) {
        this.activity.map.hideInfoWindow();
        return false;
    }
}
