/*
 * Watches one box of the password entry and hands focus to pwdEdit2 once that box holds exactly
 * one character. The H, I, J and K watchers repeat this step for pwdEdit3 to pwdEdit6.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.point2.PointSubOrderActivity;

// Moves focus to the next digit box once a character has been entered.
public final class PointSubOrderGFocusWatcher implements TextWatcher {

	final PointSubOrderActivity activity;
	public PointSubOrderGFocusWatcher(PointSubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
	
	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
	
	@Override
	public void afterTextChanged(Editable arg0) {
		// The length is checked after the edit. Typing "7" into an empty box gives length 1 and
		// moves focus on. Deleting to empty or pasting two characters leaves focus in place.
		if(arg0.toString().length() == 1){
			// Touch-mode focus and focusability are switched on first, because requestFocus has no
			// effect on a view that cannot take focus.
			activity.pwdEdit2.setFocusableInTouchMode(true);
		    activity.pwdEdit2.setFocusable(true);
		    activity.pwdEdit2.requestFocus();
		}
	}
}
