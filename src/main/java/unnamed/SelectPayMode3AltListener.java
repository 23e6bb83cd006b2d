/*
 * Selects payment mode 3. selectPay receives getCashPayButton and getCashAmountText, then payMode
 * becomes 3, which PayResultCallBack routes to activity.uppay.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.PayOrderActivity;

public final class SelectPayMode3AltListener implements View.OnClickListener {
  public SelectPayMode3AltListener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.selectPay(PayOrderActivity.getCashPayButton(activity), PayOrderActivity.getCashAmountText(activity));
    activity.payMode = 3;
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
