/*
 * Moves input focus to the second password box once the watched box holds a single character, so
 * the digits are entered one box at a time.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.xiang.UserWithdarActivity;

public final class PinDigitWatcher2 implements TextWatcher { final UserWithdarActivity activity;

	public PinDigitWatcher2(UserWithdarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable)
	{
		// Only a length of exactly 1 moves focus. Deleting down to 0 or pasting 2 characters
		// leaves focus where it is.
		if (editable.toString().length() == 1)
		{
			this.activity.codeEdit2.setFocusableInTouchMode(true);
			this.activity.codeEdit2.setFocusable(true);
			this.activity.codeEdit2.requestFocus();
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after)
	{
	}

	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count)
	{
	}
}
