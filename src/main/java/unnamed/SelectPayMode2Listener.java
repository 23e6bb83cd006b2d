/*
 * Click handler for payment mode 2. It passes getAlipayButton and getUnionAmountText to selectPay,
 * then sets payMode 2, so the pay reply goes to alipay.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.PayOrderActivity;

public final class SelectPayMode2Listener implements View.OnClickListener {
  public SelectPayMode2Listener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.selectPay(PayOrderActivity.getAlipayButton(activity), PayOrderActivity.getUnionAmountText(activity));
    activity.payMode = 2;
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
