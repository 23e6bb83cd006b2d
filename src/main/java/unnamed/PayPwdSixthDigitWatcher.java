/*
 * Moves focus to the sixth password box once the box this watcher is attached to holds exactly one
 * character. The focusable flags are set first because requestFocus has no effect on a view that
 * cannot take focus.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.point.PayOrderActivity;

final public class PayPwdSixthDigitWatcher implements TextWatcher {

	final PayOrderActivity activity;
	
	public PayPwdSixthDigitWatcher(PayOrderActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after each edit. Clearing the box back to empty leaves focus where it is.
		if(s.toString().length() == 1){
			activity.pinBox6.setFocusableInTouchMode(true);
			activity.pinBox6.setFocusable(true);
			activity.pinBox6.requestFocus();
        }
	}

}
