/*
 * Closes the info screen by finishing the activity's mActivity when the bound view is tapped.
 */
package unnamed;

import com.zallenor.app.user.UserYInfoActivity;

public final class CloseClickListener implements android.view.View.OnClickListener {

	final UserYInfoActivity activity;

	public CloseClickListener(final UserYInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View arg0) {
		activity.mActivity.finish();
	}

}
