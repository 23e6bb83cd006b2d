/*
 * Click handler for payment mode 1. It passes getUnionPayButton and getAlipayAmountText to
 * selectPay, then sets payMode to 1 for PayClickListener and PayResultCallBack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.PayOrderActivity;

public final class SelectPayMode1Listener implements View.OnClickListener {
  public SelectPayMode1Listener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.selectPay(PayOrderActivity.getUnionPayButton(activity), PayOrderActivity.getAlipayAmountText(activity));
    activity.payMode = 1;
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
