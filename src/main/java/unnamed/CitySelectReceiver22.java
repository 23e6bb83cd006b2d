/*
 * Listens for the city-selection broadcast on the second home tab. It copies the saved city id and
 * name into that activity and updates the city label. It then asks the API for that city's ads,
 * reporting to the tab's ad callback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.api.Api;
import com.zallenor.app.tab.TabHomeActivity2;

/**
 * 广告城市更换
 * 
 */
public final class CitySelectReceiver22 extends BroadcastReceiver {

	final TabHomeActivity2 activity;

	public CitySelectReceiver22(final TabHomeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.zallenor.select.city")) {
			// The id is read before the request below so that the ad list is fetched for the newly
			// chosen city.
			activity.cityId = activity.mApp
					.getPreference("local.zallenor.cityid");
			activity.cityName = activity.mApp
					.getPreference("local.zallenor.city.name");
			activity.cityText.setText(activity.cityName);
			Api api = new Api(activity.adCallBack, activity.mApp);
			api.getAdList(activity.cityId);
		}
	}
}
