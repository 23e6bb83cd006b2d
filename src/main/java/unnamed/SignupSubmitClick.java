/*
 * Checks the signup form in a fixed order. Once everything passes it shows loading and sends the
 * registration request to signupCallBack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserSignupActivity;

public final class SignupSubmitClick implements View.OnClickListener {
	final UserSignupActivity activity;

	public SignupSubmitClick(UserSignupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String phone = activity.phoneEdit.getText().toString();
		String code = activity.codeEdit.getText().toString();
		String password = activity.passwordEdit.getText().toString();
		String nick = activity.inviteCodeEdit.getText().toString();
		// password2 is only passed on to signUp; no check in this handler uses it.
		String password2 = activity.confirmPasswordEdit.getText().toString();
		// Checks stop at the first failure: nickname, phone, code, empty password, password under
		// 8 characters, then agreement. For example, a 7-character password with agreement
		// unchecked reports only the length.
		if (nick.length() == 0) {
			activity.showMessage("请输入昵称");
		} else if (phone.length() == 0) {
			activity.showMessage("请输入手机号!");
		} else if (code.length() == 0) {
			activity.showMessage("请输入验证码");
		} else if (password.length() == 0) {
			activity.showMessage("请设置登录密码");
		} else if (password.length() < 8) {
			activity.showMessage("登录密码位数至少8位");
		} else if (!activity.agreed) {
			activity.showMessage("请仔细阅读注册协议，并勾选！");
		} else {
			activity.hideSoftInput(activity.inviteCodeEdit);
			activity.showLoadingLayout("正在注册，请稍后...");
			Api api = new Api(activity.signupCallBack, activity.mApp);
			// The nickname comes from inviteCodeEdit; latitude and longitude are whatever the
			// activity currently holds.
			api.signUp(phone, password, code, password2,
					nick, activity.latitude, activity.longitude);
		}
	}
}
