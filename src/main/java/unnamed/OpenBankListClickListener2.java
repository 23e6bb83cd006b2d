/*
 * Opens BankListActivity from the user account screen with an explicit intent built on the
 * activity's mActivity context; no extras are passed.
 */
package unnamed;

import android.content.Intent;

import com.zallenor.app.user.BankListActivity;
import com.zallenor.app.user.UserYActivity;

public final class OpenBankListClickListener2 implements android.view.View.OnClickListener {

	final UserYActivity activity;

	public OpenBankListClickListener2(final UserYActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View arg0) {

		final Intent intent = new Intent();
		intent.setClass(activity.mActivity, BankListActivity.class);
		activity.mActivity.startActivity(intent);

	}

}
