/*
 * Moves focus forward in the six-box payment-password entry. After each edit of the watched field,
 * if that field holds exactly one character, focus moves to passwordDigit2, so the next digit
 * lands there. Clearing the field to empty does not move focus back, and a two-character paste
 * does not advance it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.food.PayOrderActivity;

public final class PayPwdBox2Watcher implements TextWatcher {
  public PayPwdBox2Watcher(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  @Override
  public final void afterTextChanged(Editable s) {
    if (s.toString().length() == 1) {
      activity.passwordDigit2.setFocusableInTouchMode(true);
      activity.passwordDigit2.setFocusable(true);
      activity.passwordDigit2.requestFocus();
    }
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
