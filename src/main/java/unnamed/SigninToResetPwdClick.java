/*
 * Opens the password-reset screen from sign-in. Unlike the switch to signup, the sign-in activity
 * is not finished, so leaving the reset screen returns here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserResetPwdActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class SigninToResetPwdClick implements View.OnClickListener {
	final UserSigninActivity activity;

	public SigninToResetPwdClick(UserSigninActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserResetPwdActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
