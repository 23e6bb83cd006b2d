/*
 * Last link in the PIN box chain: one character in pinBox3 moves focus to pinBox4, which is made
 * focusable in touch mode first so requestFocus succeeds.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.point.PayOrderActivity;

public final class PinTextWatcher3 implements TextWatcher {

    final PayOrderActivity activity;

    public PinTextWatcher3(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void afterTextChanged(Editable editable) {
        // Focus moves only when the length is exactly 1; nothing moves focus on from pinBox4 here.
        if (editable.toString().length() == 1) {
            this.activity.pinBox4.setFocusableInTouchMode(true);
            this.activity.pinBox4.setFocusable(true);
            this.activity.pinBox4.requestFocus();
        }
    }
}
