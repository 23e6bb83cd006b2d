/*
 * Moves focus to pwdDigit2 after each edit that leaves the box it watches with exactly one
 * character.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.point2.PointPayOrderActivity;

/**
 * Moves focus to the second password box once a digit is entered.
 */
public final class PointPayOrderPwdBox2Watcher implements TextWatcher {
	final PointPayOrderActivity activity;

	public PointPayOrderPwdBox2Watcher(PointPayOrderActivity aThis) {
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
		// A deletion that leaves the box empty, or a paste that leaves two or more characters,
		// keeps focus where it is.
		if (editable.toString().length() == 1) {
			// The target is made focusable in touch mode first, because requestFocus does not move
			// focus to a view that cannot take it.
			activity.pwdDigit2.setFocusableInTouchMode(true);
			activity.pwdDigit2.setFocusable(true);
			activity.pwdDigit2.requestFocus();
		}
	}

}
