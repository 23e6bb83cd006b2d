/*
 * One link in the password-box chain. When the watched box reaches one character, focus goes to
 * pwdEdit4, following the box PointSubOrderHFocusWatcher targets.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderIFocusWatcher implements TextWatcher {

	final PointSubOrderActivity activity;
	public PointSubOrderIFocusWatcher(PointSubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
	
	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
	
	@Override
	public void afterTextChanged(Editable arg0) {
		// A length of zero or more than one, for example after a delete or a paste, does not move
		// focus.
		if(arg0.toString().length() == 1){
			// Focus is enabled first, since requestFocus does nothing on a view that cannot be
			// focused.
			activity.pwdEdit4.setFocusableInTouchMode(true);
		    activity.pwdEdit4.setFocusable(true);
		    activity.pwdEdit4.requestFocus();
		}
	}
}
