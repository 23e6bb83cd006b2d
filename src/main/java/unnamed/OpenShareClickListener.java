/*
 * Opens the share screen, UserShareActivity, by starting an explicit intent from the account
 * screen's mActivity; no data goes with it.
 */
package unnamed;

import android.content.Intent;

import com.zallenor.app.user.UserShareActivity;
import com.zallenor.app.user.UserYActivity;

public final class OpenShareClickListener implements android.view.View.OnClickListener {

	final UserYActivity activity;

	public OpenShareClickListener(final UserYActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View arg0) {
		final Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserShareActivity.class);
		activity.mActivity.startActivity(intent);
	}

}
