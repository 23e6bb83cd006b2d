/*
 * Starts UserYListActivity from the account screen through an explicit intent on mActivity, with
 * no extras, when the bound view is tapped.
 */
package unnamed;

import android.content.Intent;

import com.zallenor.app.user.UserYActivity;
import com.zallenor.app.user.UserYListActivity;

public final class OpenListClickListener implements android.view.View.OnClickListener {

	final UserYActivity activity;

	public OpenListClickListener(final UserYActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View arg0) {

		final Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserYListActivity.class);
		activity.mActivity.startActivity(intent);

	}

}
