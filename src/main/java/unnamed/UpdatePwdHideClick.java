/*
 * Hides the update-password activity's rootLayout with GONE, removing it from layout as well as
 * from view; the activity itself stays open.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserUpdatePwdActivity;

public final class UpdatePwdHideClick implements View.OnClickListener {
	final UserUpdatePwdActivity activity;

	public UpdatePwdHideClick(UserUpdatePwdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.rootLayout.setVisibility(View.GONE);
	}
}
