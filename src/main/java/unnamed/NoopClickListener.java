/*
 * Click listener with an empty body; attaching it makes a view clickable, so it takes taps without
 * acting on them.
 */
package unnamed;

import com.zallenor.app.user.UserWithdarActivity;

public final class NoopClickListener implements android.view.View.OnClickListener {

	final UserWithdarActivity activity;

	public NoopClickListener(final UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View v) {
	}

}
