/*
 * Validates the password reset form in order — registered phone, new password present and at least
 * 8 characters, matching confirmation, code entered — and shows the message for the first check
 * that fails. Only when all pass does it submit the new password and code through Api with the
 * activity's submit callback.
 */
package unnamed;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserUpdatePwdActivity;

public final class ChangePwdClickListener implements android.view.View.OnClickListener {

	final UserUpdatePwdActivity activity;

	public ChangePwdClickListener(final UserUpdatePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View v) {
		final String newPwd = activity.newPwdEdit.getText().toString();
		final String confirmPwd = activity.confirmPwdEdit.getText().toString();
		final String code = activity.codeEdit.getText().toString();
		if (activity.userPhone.length() == 0) {
			activity.showMessage("请输入注册的手机号!");
		} else {
			if (newPwd.length() == 0) {
				activity.showMessage("请输入新密码");
			} else {
				// Length counts characters: 7 is rejected, 8 passes.
				if (newPwd.length() < 8) {
					activity.showMessage("登录密码位数至少8位");
				} else {
					if (!(android.text.TextUtils.equals(newPwd, confirmPwd))) {
						activity.showMessage("请输入相同的密码！");
					} else {
						if (code.length() == 0) {
							activity.showMessage("请输入验证码");
						} else {
							// The keyboard is hidden and the loading overlay shown before the
							// request starts.
							activity.hideSoftInput(activity.oldPwdEdit);
							activity.showLoadingLayout("正在提交，请稍后...");
							final Api api = new Api(activity.submitCallBack, activity.mApp);
							api.ChangePwd(newPwd, code);
						}
					}
				}
			}
		}
	}

}
