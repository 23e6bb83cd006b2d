/*
 * Moves input focus to the third password box once the watched box holds a single character,
 * continuing the one-digit-per-box entry.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.xiang.UserWithdarActivity;

public final class PinDigitWatcher3 implements TextWatcher { final UserWithdarActivity activity;

	public PinDigitWatcher3(UserWithdarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable)
	{
		// Focus moves only at a length of exactly 1. An empty box or a multi-character paste
		// leaves focus in place.
		if (editable.toString().length() == 1)
		{
			this.activity.codeEdit3.setFocusableInTouchMode(true);
			this.activity.codeEdit3.setFocusable(true);
			this.activity.codeEdit3.requestFocus();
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
