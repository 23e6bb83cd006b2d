/*
 * Runnable built from a UserProfileNicknameUpdateRunnable that updates the profile screen after a
 * nickname change succeeds, reaching the activity through that runnable. It touches views and
 * shows a toast, so it has to run on the UI thread.
 */
package unnamed;

import android.widget.Toast;

import com.zallenor.app.R;
import com.zallenor.app.chat.UserProfileActivity;

final class UserProfileNicknameSuccessRunnable implements Runnable {
	final UserProfileNicknameUpdateRunnable callBack;
	private final String nickName;

/**
 * The nick is captured at construction, so the view shows the value that was sent, not whatever
 * the input holds when the runnable runs.
 */
UserProfileNicknameSuccessRunnable(final UserProfileNicknameUpdateRunnable callBack, final String nickName) {
	super();
	this.callBack = callBack;
	this.nickName = nickName;
}

@Override
public final void run() {
	// Shows the new nick and a success toast, then dismisses the activity's progress dialog.
	UserProfileActivity.getNickNameView(callBack.activity).setText(nickName);
	Toast.makeText(callBack.activity, callBack.activity.getString(R.string.toast_updatenick_success),
			Toast.LENGTH_SHORT).show();
	UserProfileActivity.getProgressDialog(callBack.activity).dismiss();
}
}
