/*
 * Sends focus to digit5Edit when the watched password box reaches exactly one character.
 */
package unnamed;

import com.zallenor.app.user.UserWithdarActivity;

public final class PwdDigit5Watcher implements android.text.TextWatcher {

	final UserWithdarActivity activity;

	public PwdDigit5Watcher(final UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(final java.lang.CharSequence arg0, final int arg1, final int arg2, final int arg3) {
	}

	@Override
	public final void beforeTextChanged(final java.lang.CharSequence s, final int start, final int count, final int after) {
	}

	@Override
	public final void afterTextChanged(final android.text.Editable s) {
		// Fires on a length of exactly 1, so clearing the box does not move the cursor.
		if (s.toString().length() == 1) {
			// Without touch-mode focusability requestFocus would be refused, so the flags are set
			// first.
			activity.digit5Edit.setFocusableInTouchMode(true);
			activity.digit5Edit.setFocusable(true);
			activity.digit5Edit.requestFocus();
		}

	}

}
