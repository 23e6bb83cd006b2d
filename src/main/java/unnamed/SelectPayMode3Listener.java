/*
 * Click handler for payment mode 3. It passes getCashPayButton and getCashAmountText to selectPay,
 * then sets payMode 3, so the pay reply goes to uppay.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.PayOrderActivity;

public final class SelectPayMode3Listener implements View.OnClickListener {
  public SelectPayMode3Listener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.selectPay(PayOrderActivity.getCashPayButton(activity), PayOrderActivity.getCashAmountText(activity));
    activity.payMode = 3;
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
