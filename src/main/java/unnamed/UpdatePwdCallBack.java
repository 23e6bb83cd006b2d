package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.MsgType;
import com.zallenor.app.user.UserUpdatePwdActivity;

/**
 * Answer to asking for the verification code: starts the resend countdown, or on failure lets
 * the code be asked for again.
 */
public final class UpdatePwdCallBack extends CallBack {
	final UserUpdatePwdActivity activity;

	public UpdatePwdCallBack(UserUpdatePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			MsgType msgType = gson.fromJson(result, MsgType.class);
			if (msgType != null && msgType.message != null) {
				activity.showMessage(msgType.message);
			}
			activity.msgSent();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		activity.showMessage(message);
		activity.titleText.setEnabled(true);
	}
}
