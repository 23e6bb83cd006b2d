/*
 * Close button for the share screen: finishing the activity through its mActivity reference ends
 * the screen and returns to the one below it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserShareActivity;

public final class ShareCloseClick implements View.OnClickListener {
	final UserShareActivity activity;

	public ShareCloseClick(UserShareActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
