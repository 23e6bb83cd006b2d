/*
 * Handles the reply to a signup code request. A parsed message is shown and msgSent is called; a
 * failure shows the error and re-enables the get-code text that SignupGetCodeClick disabled.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.MsgType;
import com.zallenor.app.user.UserSignupActivity;

public final class SignupCodeCallBack extends CallBack {
	final UserSignupActivity activity;

	public SignupCodeCallBack(UserSignupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			MsgType msgType = gson.fromJson(json, MsgType.class);
			// A null parse result returns silently and a syntax error ends in the catch, so in
			// both cases the get-code text stays disabled.
			if (msgType == null) {
				return;
			}
			activity.showMessage(msgType.message);
			activity.msgSent();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		UserSignupActivity.getCodeText(activity).setEnabled(true);
	}
}
