/*
 * Handles the city lookup reply on the POI search screen. The body is parsed into an OpenCityType,
 * activity fields are updated from it, and a new POISearchlist adapter is built from the
 * activity's position fields and keyword. A failure shows the server message and removes the
 * loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.POISearchlist;
import com.zallenor.app.map.POISearchActivity;
import com.zallenor.app.type.OpenCityType;

public final class OpenCityCallBack extends CallBack {
    final POISearchActivity activity;

    public OpenCityCallBack(POISearchActivity poISearchActivity) {
        this.activity = poISearchActivity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();
        try {
            OpenCityType types = gson.fromJson(t, OpenCityType.class);
            // A null result from an empty body skips the update and builds no adapter.
            if (types != null) {
                this.activity.currentLng = types.currentCity.name;
                this.activity.keyword = this.activity.currentLat;
                this.activity.adapter = new POISearchlist(this.activity.listView, this.activity, this.activity.poiSearch, this.activity.currentLat, this.activity.currentLng, this.activity.keyword);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        this.activity.showMessage(msg);
        this.activity.dismissLoadingLayout();
    }
}
