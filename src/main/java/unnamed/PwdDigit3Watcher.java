/*
 * Advances password entry to digit3Edit as soon as the watched box holds exactly one character.
 */
package unnamed;

import com.zallenor.app.user.UserWithdarActivity;

public final class PwdDigit3Watcher implements android.text.TextWatcher {

	final UserWithdarActivity activity;

	public PwdDigit3Watcher(final UserWithdarActivity activity) {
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
		// Deleting the character, which gives length 0, does not move focus back.
		if (s.toString().length() == 1) {
			// requestFocus is refused in touch mode unless the view is focusable in touch mode,
			// hence the two setters first.
			activity.digit3Edit.setFocusableInTouchMode(true);
			activity.digit3Edit.setFocusable(true);
			activity.digit3Edit.requestFocus();
		}

	}

}
