/*
 * Click handler that hides the pay-password activity's headerLayout with GONE, so the view also
 * stops taking layout space.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserSetpaypwdActivity;

public final class SetPayPwdHideClick implements View.OnClickListener {
	final UserSetpaypwdActivity activity;

	public SetPayPwdHideClick(UserSetpaypwdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.headerLayout.setVisibility(View.GONE);
	}
}
