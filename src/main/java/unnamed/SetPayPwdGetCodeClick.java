/*
 * Requests a verification code for the stored local phone number, with the reply going to the
 * activity's codeCallBack. It then disables the tip text so another request can't be sent while
 * this one is pending.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserSetpaypwdActivity;

public final class SetPayPwdGetCodeClick implements View.OnClickListener {
	final UserSetpaypwdActivity activity;

	public SetPayPwdGetCodeClick(UserSetpaypwdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Api api = new Api(activity.codeCallBack);
		// This screen passes type 1; the signup flow passes 2.
		api.getCode(activity.localPhone, 1);
		activity.tipTextView.setEnabled(false);
	}
}
