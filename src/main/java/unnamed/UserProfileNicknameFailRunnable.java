/*
 * Toasts the nickname-update failure text and dismisses the profile screen's progress dialog; the
 * update runnable posts it to the UI thread.
 */
package unnamed;

import android.widget.Toast;

import com.zallenor.app.R;
import com.zallenor.app.chat.UserProfileActivity;

final class UserProfileNicknameFailRunnable implements Runnable {
	final UserProfileNicknameUpdateRunnable callBack;

UserProfileNicknameFailRunnable(final UserProfileNicknameUpdateRunnable callBack) {
	super();
	this.callBack = callBack;
}

@Override
public final void run() {
	Toast.makeText(callBack.activity, callBack.activity.getString(R.string.toast_updatenick_fail),
			Toast.LENGTH_SHORT).show();
	UserProfileActivity.getProgressDialog(callBack.activity).dismiss();
}
}
