/*
 * Opens UserAgreementActivity so the user can read the registration agreement. The signup activity
 * is not finished, so returning lands back on the form with its entries and toggle as they were.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.xiang.UserAgreementActivity;
import com.zallenor.app.user.UserSignupActivity;

public final class SignupAgreementClick implements View.OnClickListener {
	final UserSignupActivity activity;

	public SignupAgreementClick(UserSignupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserAgreementActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
