/*
 * Handles the user response for the main screen. On success the parsed integral and currency go
 * into their text views. On failure only the loading layout is hidden and no message is shown,
 * unlike the other callbacks.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.xiang.XiangActivity;

public final class XiangCallBack extends CallBack { final XiangActivity activity;

	public XiangCallBack(XiangActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onFailure(String message)
	{
		super.onFailure(message);
		this.activity.dismissLoadingLayout();
	}

	@Override
	public final void onSuccess(String response)
	{
		Gson gson = new Gson();
		try
		{
			UserResponse userResponse = gson.fromJson(response, UserResponse.class);
			this.activity.integralText.setText(userResponse.integral);
			this.activity.currencyText.setText(userResponse.currency);
		}
		catch (JsonSyntaxException e)
		{
			e.printStackTrace();
		}
		this.activity.dismissLoadingLayout();
	}
}
