/*
 * Click handler for payment mode 4. It calls selectPay with payNowButton and payAmountText, then
 * sets payMode 4, the balance path that requires the pay password.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.PayOrderActivity;

public final class SelectPayMode4Listener implements View.OnClickListener {
  public SelectPayMode4Listener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.selectPay(activity.payNowButton, activity.payAmountText);
    activity.payMode = 4;
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
