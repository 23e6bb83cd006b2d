/*
 * Updates the nickname through the helper's user profile manager, then posts the success or
 * failure runnable back to the UI thread.
 */
package unnamed;

import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.chat.UserProfileActivity;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;

public final class UserProfileNicknameUpdateRunnable implements Runnable {
	final UserProfileActivity activity;
	private final String username;

public UserProfileNicknameUpdateRunnable(final UserProfileActivity activity, final String username) {
	super();
	this.activity = activity;
	this.username = username;
}

@Override
public final void run() {
	boolean updatenick = ((DemoHXSDKHelper) HXSDKHelper.getInstance())
			.getUserProfileManager().updateParseNickName(username);
	// If the screen is closing by the time the update returns, no result is posted, so no toast or
	// dialog work reaches a finishing activity.
	if (activity.isFinishing()) {
		return;
	}
	if (!updatenick) {
		activity.runOnUiThread(new UserProfileNicknameFailRunnable(this));
	} else {
		activity.runOnUiThread(new UserProfileNicknameSuccessRunnable(this, username));
	}
}

}
