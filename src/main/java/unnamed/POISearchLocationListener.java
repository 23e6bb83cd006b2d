/*
 * Handles a location fix on the POI search screen. It dismisses the loading layout, saves
 * latitude, longitude and address as app preferences, then requests the open city for those
 * coordinates, with searchCallBack receiving the reply. A location error only dismisses the
 * loading layout.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.zallenor.app.api.Api;
import com.zallenor.app.map.POISearchActivity;
import com.zallenor.app.widget.onReceiveLocationListener;

public final class POISearchLocationListener extends onReceiveLocationListener {
    final POISearchActivity activity;

    public POISearchLocationListener(POISearchActivity poISearchActivity) {
        this.activity = poISearchActivity;
    }

    @Override
    public final void onReceiveLocation(BDLocation location) {
        this.activity.dismissLoadingLayout();
        // Values are stored as strings via String.valueOf, so a null address is saved as the text
        // "null".
        this.activity.mApp.setPreference("local.zallenor.lat", new StringBuilder(String.valueOf(location.getLatitude())).toString());
        this.activity.mApp.setPreference("local.zallenor.lng", new StringBuilder(String.valueOf(location.getLongitude())).toString());
        this.activity.mApp.setPreference("local.zallenor.ADDRESS", new StringBuilder(String.valueOf(location.getAddrStr())).toString());
        this.activity.currentLat = location.getStreet();
        new Api(this.activity.searchCallBack, this.activity.mApp).getOpenCity(location.getLatitude(), location.getLongitude(), "");
    }

    @Override
    public final void onReceiveError(int p) {
        this.activity.dismissLoadingLayout();
    }
}
