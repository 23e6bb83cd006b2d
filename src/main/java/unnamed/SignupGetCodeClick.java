/*
 * Requests a signup verification code (type 2) for the typed phone number, with replies going to
 * sendCodeCallBack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserSignupActivity;

public final class SignupGetCodeClick implements View.OnClickListener {
	final UserSignupActivity activity;

	public SignupGetCodeClick(UserSignupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String phone = activity.phoneEdit.getText().toString();

		if (phone.length() == 0) {
			activity.showMessage("请输入手机号！");
		} else {
			activity.hideSoftInput(activity.phoneEdit);
			Api api = new Api(activity.sendCodeCallBack, activity.mApp);
			api.getCode(phone, 2);
			// Disabled right after the request so more taps do nothing until SignupCodeCallBack
			// re-enables it on failure or the countdown ends.
			UserSignupActivity.getCodeText(activity).setEnabled(false);
		}
	}
}
