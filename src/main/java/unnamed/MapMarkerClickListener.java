/*
 * Shows the info window given at construction only when the tapped marker is the one
 * MapNavActivity.getMarker returns for the activity; taps on other markers show nothing.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.zallenor.app.map.MapNavActivity;

public final class MapMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final MapNavActivity activity;
    private final InfoWindow infoWindow;

    public MapMarkerClickListener(MapNavActivity mapNavActivity, InfoWindow infoWindow) {
        this.activity = mapNavActivity;
        this.infoWindow = infoWindow;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (marker == MapNavActivity.getMarker(this.activity)) {
            this.activity.map.showInfoWindow(this.infoWindow);
        }
        // Returning true reports every marker tap as handled, including taps on other markers.
        return true;
    }
}
