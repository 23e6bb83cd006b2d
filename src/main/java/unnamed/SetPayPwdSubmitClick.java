/*
 * Checks the pay-password form and, when every check passes, submits the new password with the
 * verification code to the server through saveCallBack.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserSetpaypwdActivity;

public final class SetPayPwdSubmitClick implements View.OnClickListener {
	final UserSetpaypwdActivity activity;

	public SetPayPwdSubmitClick(UserSetpaypwdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String pw1 = activity.payPwdEdit.getText().toString();
		String pw2 = activity.confirmPayPwdEdit.getText().toString();
		String code = activity.codeEdit.getText().toString();
		// Checks run in order and stop at the first failure: length exactly 6, then both entries
		// equal, then a non-empty code. For example, "12345" fails the length check even when both
		// fields match.
		if (pw1.length() != 6) {
			activity.showMessage("请填写6位支付密码！");
		} else if (!TextUtils.equals(pw1, pw2)) {
			activity.showMessage("两次密码不相同！");
		} else if (code.length() == 0) {
			activity.showMessage("请输入验证码！");
		} else {
			// The keyboard is hidden and loading is shown only after all checks pass, so a
			// rejected form never leaves the loading layout up.
			activity.hideSoftInput(activity.payPwdEdit);
			activity.showLoadingLayout("正在提交，请稍后...");
			Api api = new Api(activity.saveCallBack, activity.mApp);
			// Both entries are sent even though they are already known to be equal.
			api.updatePwd(pw1, pw2, code);
		}
	}
}
