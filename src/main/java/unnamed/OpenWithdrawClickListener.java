/*
 * Opens the withdraw screen, passing the current balance under the extra key money, read from the
 * UserResponse last stored on the account activity.
 */
package unnamed;

import android.content.Intent;

import com.zallenor.app.user.UserWithdarActivity;
import com.zallenor.app.user.UserYActivity;

public final class OpenWithdrawClickListener implements android.view.View.OnClickListener {

	final UserYActivity activity;

	public OpenWithdrawClickListener(final UserYActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View arg0) {

		final Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserWithdarActivity.class);
		intent.putExtra("money", UserYActivity.getUserResponse(activity).balance);
		activity.mActivity.startActivity(intent);

	}

}
