/*
 * Click listener with an empty body: a click on a view carrying it triggers no action, and the
 * held activity is never used.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserUpdatePwdActivity;

public final class UpdatePwdNoopClick implements View.OnClickListener {
	final UserUpdatePwdActivity activity;

	public UpdatePwdNoopClick(UserUpdatePwdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
