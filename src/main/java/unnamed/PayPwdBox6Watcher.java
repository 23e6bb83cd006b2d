/*
 * Moves focus to the last payment-password box. After an edit that leaves the watched field with
 * exactly one character, passwordDigit6 becomes focusable and takes focus. From there
 * PayPwdSubmitListener reads all six boxes when submit is pressed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.food.PayOrderActivity;

public final class PayPwdBox6Watcher implements TextWatcher {
  public PayPwdBox6Watcher(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  @Override
  public final void afterTextChanged(Editable s) {
    if (s.toString().length() == 1) {
      activity.passwordDigit6.setFocusableInTouchMode(true);
      activity.passwordDigit6.setFocusable(true);
      activity.passwordDigit6.requestFocus();
    }
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
