/*
 * Moves input focus to codeEdit6 as soon as the watched field holds exactly one character, so
 * entry continues into the next box.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.xiang.UserWithdarActivity;

public final class WithdrawSecondFieldWatcher implements TextWatcher {
    final UserWithdarActivity activity;

    public WithdrawSecondFieldWatcher(UserWithdarActivity activity) {
        this.activity = activity;
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public final void afterTextChanged(Editable s) {
        // A length of exactly 1 triggers the move; an empty field or a multi-character paste does
        // not. The focusable calls make the box able to take focus in touch mode.
        if (s.toString().length() == 1) {
            activity.codeEdit6.setFocusableInTouchMode(true);
            activity.codeEdit6.setFocusable(true);
            activity.codeEdit6.requestFocus();
        }
    }
}
