/*
 * Completes a sign-in. It parses the server's user record and stores the token, phone, uuid and
 * last-login time in preferences, then starts a chat-service login keyed by uuid. It broadcasts
 * the sign-in and push-binding events and closes the sign-in screen, opening MainActivity first
 * when loginType is 0. The chat login completes asynchronously through SigninChatCallBack.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.easemob.chat.EMChatManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MD5;
import com.zallenor.app.MainActivity;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.user.UserSigninActivity;

public final class SigninCallBack extends CallBack {
	final UserSigninActivity activity;

	public SigninCallBack(UserSigninActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			UserResponse response = gson.fromJson(json, UserResponse.class);
			// The preferences are written before the broadcasts below, so they are already stored
			// when those events go out.
			activity.mApp.setPreference("local.zallenor.token", response.id);
			activity.mApp.setPreference("local.zallenor.phone", response.tel);
			activity.mApp.setPreference("local.zallenor.uuid", response.uuid);
			activity.mApp.setPreference("local.zallenor.TIME", response.last_login);

			if (!TextUtils.isEmpty(response.uuid)) {
				// The chat password is the MD5 of the uuid itself. The chat login is skipped for a
				// null or empty uuid, and the rest of sign-in does not wait for it.
				EMChatManager.getInstance().login(response.uuid + "",
						MD5.MD5Encode(response.uuid), new SigninChatCallBack(this));
			}

			activity.sendBroadcast("zallenor.user.signin");
			activity.sendBroadcast("com.zallenor.bindpush");
			// loginType 0 opens MainActivity before finishing; any other value only finishes,
			// which returns to the screen beneath.
			if (activity.loginType == 0) {
				Intent intent = new Intent();
				intent.setClass(activity.mActivity, MainActivity.class);
				activity.mActivity.startActivity(intent);
			}
			activity.finish();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		// Dismissed even when parsing failed, which leaves the user on the sign-in screen.
		activity.dismissLoadingLayout();
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		activity.dismissLoadingLayout();
	}
}
