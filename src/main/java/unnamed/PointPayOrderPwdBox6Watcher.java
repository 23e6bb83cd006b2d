/*
 * Moves focus to pwdDigit6 after each edit that leaves the box it watches with exactly one
 * character.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.point2.PointPayOrderActivity;

public final class PointPayOrderPwdBox6Watcher implements TextWatcher {
	final PointPayOrderActivity activity;

	public PointPayOrderPwdBox6Watcher(PointPayOrderActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// An empty box after a deletion, or two or more characters after a paste, leaves focus
		// unchanged.
		if (editable.toString().length() == 1) {
			// The box is made focusable in touch mode before requestFocus, which otherwise would
			// not take focus there.
			activity.pwdDigit6.setFocusableInTouchMode(true);
			activity.pwdDigit6.setFocusable(true);
			activity.pwdDigit6.requestFocus();
		}
	}

}
