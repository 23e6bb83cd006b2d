/*
 * Receives a location fix during signup. It stores latitude and longitude on the activity, where
 * SignupSubmitClick reads them, and in the lat and lng preferences.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.zallenor.app.user.UserSignupActivity;
import com.zallenor.app.widget.onReceiveLocationListener;

public final class SignupLocationListener extends onReceiveLocationListener {
	final UserSignupActivity activity;

	public SignupLocationListener(UserSignupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		activity.dismissLoadingLayout();
		// Coordinates are kept as strings by concatenation; for example, 31.2 becomes "31.2".
		activity.latitude = location.getLatitude() + "";
		activity.longitude = location.getLongitude() + "";
		activity.mApp.setPreference("local.zallenor.lat", location.getLatitude()
				+ "");
		activity.mApp.setPreference("local.zallenor.lng",
				location.getLongitude() + "");
	}

	@Override
	public void onReceiveError(int error) {
		// On error only loading is dismissed, and the activity's coordinates keep their previous
		// values.
		activity.dismissLoadingLayout();
	}
}
