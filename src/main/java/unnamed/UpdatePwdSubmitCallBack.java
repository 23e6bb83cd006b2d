/*
 * Completes a password-update submission. It shows the server's message, or a fixed success text
 * when none came back, then closes the screen.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.MsgType;
import com.zallenor.app.user.UserUpdatePwdActivity;

public final class UpdatePwdSubmitCallBack extends CallBack{
	final UserUpdatePwdActivity activity;

	public UpdatePwdSubmitCallBack(UserUpdatePwdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			MsgType msgType = gson.fromJson(json, MsgType.class);
			// A reply without a message still counts as success. A syntax error shows nothing, yet
			// the screen still closes below.
			if (msgType != null && msgType.message != null) {
				activity.showMessage(msgType.message);
			} else {
				activity.showMessage("重置密码成功");
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		
		// Finish is requested before loading is dismissed. On failure, by contrast, the screen
		// stays open so the user can retry.
		activity.mActivity.finish();

		activity.dismissLoadingLayout();
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		activity.dismissLoadingLayout();
	}

}
