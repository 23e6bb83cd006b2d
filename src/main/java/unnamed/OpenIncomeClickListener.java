/*
 * Opens the income screen, UserIncomeActivity, from the account screen by starting an explicit
 * intent on mActivity; nothing is sent with it.
 */
package unnamed;

import android.content.Intent;

import com.zallenor.app.user.UserIncomeActivity;
import com.zallenor.app.user.UserYActivity;

public final class OpenIncomeClickListener implements android.view.View.OnClickListener {

	final UserYActivity activity;

	public OpenIncomeClickListener(final UserYActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View v) {
		final Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserIncomeActivity.class);
		activity.mActivity.startActivity(intent);
	}

}
