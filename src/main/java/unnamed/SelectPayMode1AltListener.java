/*
 * Selects payment mode 1. selectPay receives getUnionPayButton and getAlipayAmountText, then
 * payMode becomes 1, which PayResultCallBack routes to activity.wxpay.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.PayOrderActivity;

public final class SelectPayMode1AltListener implements View.OnClickListener {
  public SelectPayMode1AltListener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.selectPay(PayOrderActivity.getUnionPayButton(activity), PayOrderActivity.getAlipayAmountText(activity));
    activity.payMode = 1;
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
