/*
 * Selects payment mode 2. selectPay receives getAlipayButton and getUnionAmountText, then payMode
 * becomes 2, which PayResultCallBack routes to activity.alipay.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.PayOrderActivity;

public final class SelectPayMode2AltListener implements View.OnClickListener {
  public SelectPayMode2AltListener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.selectPay(PayOrderActivity.getAlipayButton(activity), PayOrderActivity.getUnionAmountText(activity));
    activity.payMode = 2;
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
