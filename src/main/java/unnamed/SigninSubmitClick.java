/*
 * Checks the sign-in form and sends the login request with the phone, the password and the
 * activity's latitude and longitude; replies go to signinCallBack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserSigninActivity;

public final class SigninSubmitClick implements View.OnClickListener {
	final UserSigninActivity activity;

	public SigninSubmitClick(UserSigninActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String phone = activity.phoneEdit.getText().toString();
		String password = activity.passwordEdit.getText().toString();
		// Only emptiness is checked here. An empty phone is reported before an empty password, and
		// neither case sends a request.
		if (phone.length() == 0) {
			activity.showMessage("账号不能为空！");
		} else if (password.length() == 0) {
			activity.showMessage("请输入密码！");
		} else {
			activity.hideSoftInput(activity.phoneEdit);
			activity.showLoadingLayout("正在登录，请稍后...");
			Api api = new Api(activity.signinCallBack);
			api.login(phone, password, activity.latitude, activity.longitude);
		}
	}
}
