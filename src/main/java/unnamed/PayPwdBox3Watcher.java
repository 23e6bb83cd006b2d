/*
 * Moves focus forward in the payment-password boxes. Once the watched field holds exactly one
 * character, passwordDigit3 is made focusable and takes focus, ready for the third digit. Lengths
 * of zero or above one leave focus where it is.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.food.PayOrderActivity;

public final class PayPwdBox3Watcher implements TextWatcher {
  public PayPwdBox3Watcher(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  @Override
  public final void afterTextChanged(Editable s) {
    if (s.toString().length() == 1) {
      activity.passwordDigit3.setFocusableInTouchMode(true);
      activity.passwordDigit3.setFocusable(true);
      activity.passwordDigit3.requestFocus();
    }
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
