/*
 * Handles the user info response for the info screen. On success the parsed intro goes into the
 * text view that getIntroText returns; on failure the message is shown. The loading layout is
 * dismissed either way.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.user.UserYInfoActivity;

public final class IntroCallBack2 extends CallBack { final UserYInfoActivity activity;

	public IntroCallBack2(UserYInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onFailure(String message)
	{
		super.onFailure(message);
		this.activity.showMessage(message);
		this.activity.dismissLoadingLayout();
	}

	@Override
	public final void onSuccess(String response)
	{
		Gson gson = new Gson();
		try
		{
			// A body Gson cannot parse is printed and skipped, which leaves the intro text
			// unchanged.
			UserResponse userResponse = gson.fromJson(response, UserResponse.class);
			UserYInfoActivity.getIntroText(this.activity).setText(userResponse.intro);
		}
		catch (JsonSyntaxException e)
		{
			e.printStackTrace();
		}
		this.activity.dismissLoadingLayout();
	}
}
