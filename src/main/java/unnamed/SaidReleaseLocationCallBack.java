/*
 * Receives a location fix for the release screen. It hides the loading layout, stores latitude,
 * longitude and address on the activity and in the app preferences, and shows the address in the
 * tip text.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.zallenor.app.chat.SaidReleaseActivity;
import com.zallenor.app.widget.onReceiveLocationListener;

public final class SaidReleaseLocationCallBack extends onReceiveLocationListener {
	final SaidReleaseActivity activity;

public SaidReleaseLocationCallBack(final SaidReleaseActivity activity) {
	super();
	this.activity = activity;
}

@Override
public final void onReceiveLocation(final BDLocation location) {
	// The loading layout is dismissed in both the success and the error path.
	activity.dismissLoadingLayout();
	String message = "got location:" +location.getLatitude() + " " + location.getLongitude();

	// Coordinates and address are stored as strings, for the post and the preferences. A null
	// address is stored as the text "null".
	activity.mApp.setPreference("local.zallenor.lat", activity.latitude = location.getLatitude()+"");
	activity.mApp.setPreference("local.zallenor.lng", activity.longitude = location.getLongitude()+"");
	activity.mApp.setPreference("local.zallenor.ADDRESS", activity.address = location.getAddrStr()+"");
	// A null address shows as the label followed by "null", because string concatenation turns
	// null into that text.
	activity.tipView.setText("地点："+location.getAddrStr());
}

@Override
public final void onReceiveError(final int err) {
	// On error nothing is stored, so the activity keeps whatever coordinates and address it
	// already held.
	activity.dismissLoadingLayout();
	String message = "onReceiveError="+err;
}
}
