/*
 * Completes registration. It parses the server reply into the activity's userResponse and stores
 * the token, the phone and nickname typed into the form, the last-login time and the uuid. It then
 * starts a chat login keyed by uuid, broadcasts the signup and push-binding events and closes the
 * signup screen. A missing or unparsable reply only dismisses loading and leaves the form open.
 */
package unnamed;

import android.text.TextUtils;

import com.easemob.chat.EMChatManager;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MD5;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.user.UserSignupActivity;

public final class SignupCallBack extends CallBack {
	final UserSignupActivity activity;

	public SignupCallBack(UserSignupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			activity.userResponse = gson.fromJson(json, UserResponse.class);
			if (activity.userResponse != null) {
				activity.showMessage("注册成功！");
				activity.mApp.setPreference("local.zallenor.token",
						activity.userResponse.id);
				// The phone and nickname come from the form fields, not from the reply. The
				// nickname is read from inviteCodeEdit, the same field SignupSubmitClick sends as
				// the nickname.
				activity.mApp.setPreference("local.zallenor.phone",
						activity.phoneEdit.getText().toString());
				activity.mApp.setPreference("local.zallenor.nick",
						activity.inviteCodeEdit.getText().toString());
			}
		} catch (Exception e) {
			// Any exception is caught here. If one is thrown after userResponse was assigned, the
			// steps below still run.
			e.printStackTrace();
		}

		// Null here means the body parsed to nothing or parsing failed before assignment;
		// returning early keeps the form open for another try.
		if (activity.userResponse == null) {
			activity.dismissLoadingLayout();
			return;
		}

		activity.mApp.setPreference("local.zallenor.TIME",
				activity.userResponse.last_login);
		activity.mApp.setPreference("local.zallenor.uuid",
				activity.userResponse.uuid);
		if (!TextUtils.isEmpty(activity.userResponse.uuid)) {
			// As in sign-in, the chat password is the uuid's MD5 and the login runs
			// asynchronously; finishing the screen below does not wait for it.
			EMChatManager.getInstance()
					.login(activity.userResponse.uuid + "",
							MD5.MD5Encode(activity.userResponse.uuid),
							new SignupChatCallBack(SignupCallBack.this));
		}

		activity.sendBroadcast("zallenor.user.signup");
		activity.sendBroadcast("com.zallenor.bindpush");

		activity.dismissLoadingLayout();
		activity.mActivity.finish();
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		activity.dismissLoadingLayout();
	}
}
