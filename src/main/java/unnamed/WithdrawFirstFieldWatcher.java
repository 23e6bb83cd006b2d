/*
 * Moves input focus to codeEdit5 once the watched field holds exactly one character, so a code can
 * be typed one character per box.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.xiang.UserWithdarActivity;

public final class WithdrawFirstFieldWatcher implements TextWatcher {
    final UserWithdarActivity activity;

    public WithdrawFirstFieldWatcher(UserWithdarActivity activity) {
        this.activity = activity;
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public final void afterTextChanged(Editable s) {
        // Only a length of exactly 1 triggers the move; deleting back to empty or pasting several
        // characters leaves focus where it is. The two focusable calls let requestFocus succeed in
        // touch mode.
        if (s.toString().length() == 1) {
            activity.codeEdit5.setFocusableInTouchMode(true);
            activity.codeEdit5.setFocusable(true);
            activity.codeEdit5.requestFocus();
        }
    }
}
