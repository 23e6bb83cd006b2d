/*
 * Click listener with an empty body: a click on a view carrying it triggers no action, and the
 * held activity is never used.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserSetpaypwdActivity;

public final class SetPayPwdNoopClick implements View.OnClickListener {
	final UserSetpaypwdActivity activity;

	public SetPayPwdNoopClick(UserSetpaypwdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
