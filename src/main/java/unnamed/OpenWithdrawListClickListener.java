/*
 * Opens the withdrawal history screen, UserWithdarListActivity, with an explicit intent started
 * from the account screen's mActivity; no extras are passed along.
 */
package unnamed;

import android.content.Intent;

import com.zallenor.app.user.UserWithdarListActivity;
import com.zallenor.app.user.UserYActivity;

public final class OpenWithdrawListClickListener implements android.view.View.OnClickListener {

	final UserYActivity activity;

	public OpenWithdrawListClickListener(final UserYActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View arg0) {
		final Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserWithdarListActivity.class);
		activity.mActivity.startActivity(intent);
	}

}
