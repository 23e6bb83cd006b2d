/*
 * Selects payment mode 4 by passing payNowButton and payAmountText to selectPay. With payMode 4,
 * PayClickListener opens the password panel instead of requesting pay info.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.PayOrderActivity;

public final class SelectPayMode4AltListener implements View.OnClickListener {
  public SelectPayMode4AltListener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.selectPay(activity.payNowButton, activity.payAmountText);
    activity.payMode = 4;
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
