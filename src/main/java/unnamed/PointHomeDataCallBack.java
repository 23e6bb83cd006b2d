/*
 * API callback for the home screen's index data. On success it parses the JSON into the activity's
 * homeType, resets and starts the countdown, then fills the banner and category sections. Both
 * outcomes reveal the scroll view and dismiss the loading layout.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.point2.PointHomeActivity;
import com.zallenor.app.type.PointHomeType;

public final class PointHomeDataCallBack extends CallBack {
	final PointHomeActivity activity;

	public PointHomeDataCallBack(PointHomeActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.homeType = gson.fromJson(t, PointHomeType.class);
			// The counter is set before message 1 is sent, so the first tick counts down from the
			// server's value.
			activity.lastRefreshTime = activity.homeType.setting.second;
			Message message = activity.handler4.obtainMessage(1);
			activity.handler4.sendMessage(message);
			// The banner is updated only when the ad list is non-null and non-empty. Otherwise it
			// is hidden.
			if (activity.homeType.adList != null && activity.homeType.adList.size() > 0){
				activity.banner.update(activity.mActivity);
				activity.banner.refresh(activity.homeType.adList, 2);
			} else {
				activity.banner.setVisibility(View.GONE);
			}

			// Each category section is filled only when its list is present. Sections 2, 3 and 4
			// share setCategory2 and are told apart by the number passed with them.
			if (activity.homeType.category1 != null){
				activity.setCategory1(activity.homeType.category1);
			}

			if (activity.homeType.category2 != null){
				activity.setCategory2(activity.homeType.category2, 2);
			}

			if (activity.homeType.category3 != null){
				activity.setCategory2(activity.homeType.category3, 3);
			}

			if (activity.homeType.category4 != null){
				activity.setCategory2(activity.homeType.category4, 4);
			}
		} catch (JsonSyntaxException e) {
			// A JSON syntax error skips all filling, but the scroll view is still shown below.
			e.printStackTrace();
		}
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String t) {
		// On failure the server message is shown and the screen is revealed anyway.
		activity.showMessage(t);
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

}
