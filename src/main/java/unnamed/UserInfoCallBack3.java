/*
 * Handles the user info response for the user screen. On success it stores the parsed UserResponse
 * on the activity, then shows balance and spread after a "￥" prefix; on failure it shows the
 * message. Both paths dismiss the loading layout.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.user.UserYActivity;

public final class UserInfoCallBack3 extends CallBack { final UserYActivity activity;

	public UserInfoCallBack3(UserYActivity activity)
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
			// The response is stored first because the two text lines below and the withdraw
			// listeners read it back through getUserResponse.
			UserYActivity.setUserResponse(this.activity, (UserResponse)gson.fromJson(response, UserResponse.class));
			UserYActivity.getBalanceText(this.activity).setText("￥"+ UserYActivity.getUserResponse(this.activity).balance);
			UserYActivity.getPointText(this.activity).setText("￥"+ UserYActivity.getUserResponse(this.activity).spread);
		}
		catch (JsonSyntaxException e)
		{
			e.printStackTrace();
		}
		// The content is shown even if parsing threw, in which case the texts keep their earlier
		// values.
		this.activity.scrollView.setVisibility(View.VISIBLE);
		this.activity.dismissLoadingLayout();
	}
}
