/*
 * Handles the reply to a code request on the update-password screen. It shows the server message
 * and calls msgSent, or on failure shows the error and re-enables titleText.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.MsgType;
import com.zallenor.app.user.UserUpdatePwdActivity;

public final class UpdatePwdCodeCallBack extends CallBack {
	final UserUpdatePwdActivity activity;

	public UpdatePwdCodeCallBack(UserUpdatePwdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			MsgType msgType = gson.fromJson(json, MsgType.class);
			// A null or malformed reply ends with no message and no msgSent call, leaving
			// titleText as it was.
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
		activity.titleText.setEnabled(true);
	}
}
