/*
 * Handles the account info response: parses the JSON into UserResponse, stores it on the activity
 * through a static setter, and fills the balance and spread labels with a ￥ prefix. On failure it
 * shows the error and removes the loading overlay.
 */
package unnamed;

import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.user.UserYActivity;

public final class UserInfoCallBack2 extends CallBack {

	final UserYActivity activity;

	public UserInfoCallBack2(final UserYActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final String result) {
		final com.google.gson.Gson gson = new com.google.gson.Gson();
		try {
			// Stored first, because OpenWithdrawClickListener later reads balance from this same
			// stored response.
			UserYActivity.setUserResponse(activity, gson.fromJson(result, UserResponse.class));
			// Values are joined as received, with no formatting, for example balance 12.5 shows as
			// ￥12.5.
			UserYActivity.getBalanceText(activity).setText("￥" + UserYActivity.getUserResponse(activity).balance);
			UserYActivity.getPointText(activity).setText("￥" + UserYActivity.getUserResponse(activity).spread);
		} catch (final JsonSyntaxException e) {
			e.printStackTrace();
		}
		// The content is shown even after a parse error, with the
		// labels left unfilled.
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(final String errMsg) {
		// The base class handles the failure before the message is shown.
		super.onFailure(errMsg);
		activity.showMessage(errMsg);
		activity.dismissLoadingLayout();
	}

}
