/*
 * Opens the user info screen, UserYInfoActivity, with an explicit intent started from the account
 * screen's mActivity; no extras are attached.
 */
package unnamed;

import android.content.Intent;

import com.zallenor.app.user.UserYActivity;
import com.zallenor.app.user.UserYInfoActivity;

public final class OpenInfoClickListener implements android.view.View.OnClickListener {

	final UserYActivity activity;

	public OpenInfoClickListener(final UserYActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View v) {
		final Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserYInfoActivity.class);
		activity.mActivity.startActivity(intent);
	}

}
