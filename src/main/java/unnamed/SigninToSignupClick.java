/*
 * Switches from the sign-in screen to the signup screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserSigninActivity;
import com.zallenor.app.user.UserSignupActivity;

public final class SigninToSignupClick implements View.OnClickListener {
	final UserSigninActivity activity;

	public SigninToSignupClick(UserSigninActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserSignupActivity.class);
        activity.mActivity.startActivity(intent);
		// Finishing sign-in after starting signup keeps only one of the two screens on the stack;
		// SignupToSigninClick does the same in the other direction.
		activity.finish();
	}
}
