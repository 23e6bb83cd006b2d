/*
 * Receives location results for the city selection screen. On a fix it hides the loading layout,
 * saves latitude, longitude and address as preferences, and refreshes the city list with the
 * coordinates. On error it refreshes with -1.0, -1.0 instead. If the city list is not there yet,
 * nothing is saved or refreshed.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.zallenor.app.SelectCityActivity;
import com.zallenor.app.widget.onReceiveLocationListener;

public final class LocationCallBack extends onReceiveLocationListener {

	final SelectCityActivity activity;

	public LocationCallBack(SelectCityActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onReceiveLocation(BDLocation location) {
		activity.dismissLoadingLayout();
		String tag = activity.TAG;
		String log = "got location:" + location.getLatitude() + " " + location.getLongitude();
		if (SelectCityActivity.getCityList(activity) != null) {
			activity.mApp.setPreference("local.zallenor.lat", location.getLatitude()+"");
			activity.mApp.setPreference("local.zallenor.lng", location.getLongitude()+"");
			// Concatenating with "" turns each double into its decimal text and a null address
			// into the text "null".
			activity.mApp.setPreference("local.zallenor.ADDRESS", location.getAddrStr()+"");
			SelectCityActivity.getCityList(activity).refresh(location.getLatitude(), location.getLongitude());
		}
	}

	@Override
	public final void onReceiveError(int error) {
		activity.dismissLoadingLayout();
		if (SelectCityActivity.getCityList(activity) != null) {
			SelectCityActivity.getCityList(activity).refresh(-1.0, -1.0);
		}
		String tag = activity.TAG;
		String log = "onReceiveError=" + error;
	}
}
