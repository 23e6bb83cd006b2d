/*
 * Closes the invite layout without sharing. pageIndex and the button labels keep their last values
 * until the layout opens again.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.user.MyFriendSearchActivity;

public final class ShareDismissClickListener implements OnClickListener {
	final MyFriendSearchActivity activity;

	public ShareDismissClickListener(MyFriendSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.inviteLayout.setVisibility(View.GONE);
	}

}
