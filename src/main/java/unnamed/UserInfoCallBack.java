/*
 * Callback for the user info request. It stores nick and image in the preferences
 * local.zallenor.nick and local.zallenor.url. On the exact login-required failure message it
 * broadcasts com.zallenor.ERROR_FINIFH with type 0, as UserCheckCallBack does.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.MainActivity;
import com.zallenor.app.type.UserResponse;

/**
 * Keeps the user's nick and avatar in the preferences; a token the server no longer accepts ends
 * the session.
 */
public final class UserInfoCallBack extends CallBack {
	final MainActivity activity;

	public UserInfoCallBack(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			UserResponse user = gson.fromJson(result, UserResponse.class);
			// Gson returns null for an empty response, so nothing is stored then. A malformed
			// response is caught and also stores nothing. Null fields inside a parsed response are
			// still written over the old values.
			if (user != null) {
				activity.app.setPreference("local.zallenor.nick", user.nick);
				activity.app.setPreference("local.zallenor.url", user.image);
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		// 登录失效：ActionReceiver 退出登录并关闭主界面
		if (TextUtils.equals("请先登录", message)) {
			Intent intent = new Intent("com.zallenor.ERROR_FINIFH");
			intent.putExtra("type", 0);
			activity.sendBroadcast(intent);
		}
	}
}
