/*
 * Moves focus forward in the password entry. Each time the watched field ends an edit with exactly
 * one character, focus jumps to passwordDigit5 so typing continues there. Any other length,
 * including empty after deletion, leaves focus unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.food.PayOrderActivity;

public final class PayPwdBox5Watcher implements TextWatcher {
  public PayPwdBox5Watcher(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  @Override
  public final void afterTextChanged(Editable s) {
    if (s.toString().length() == 1) {
      activity.passwordDigit5.setFocusableInTouchMode(true);
      activity.passwordDigit5.setFocusable(true);
      activity.passwordDigit5.requestFocus();
    }
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
