/*
 * Loads the user's intro text: parses the response JSON as UserResponse and writes its intro field
 * to the activity's intro label.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.user.UserYInfoActivity;

public final class IntroCallBack extends CallBack {

	final UserYInfoActivity activity;

	public IntroCallBack(final UserYInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final String result) {
		final com.google.gson.Gson gson = new com.google.gson.Gson();
		UserResponse response = null;
		try {
			response = gson.fromJson(result, UserResponse.class);
			UserYInfoActivity.getIntroText(activity).setText(response.intro);
		} catch (final JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Runs after a parse error too, so the overlay does not stay up on bad JSON.
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(final String errMsg) {
		// The base class's failure handling runs first, then the error is shown and the overlay
		// removed.
		super.onFailure(errMsg);
		activity.showMessage(errMsg);
		activity.dismissLoadingLayout();
	}

}
