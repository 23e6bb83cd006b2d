/*
 * Selects the first pay button with the alipay price text through selectPay, then sets payType to
 * 1; PayMethodLayoutListener1 runs exactly the same two steps.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PayOrderActivity;

public final class PayAlipayButtonListener implements View.OnClickListener {

    final PayOrderActivity activity;

    public PayAlipayButtonListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    public final void onClick(View view) {
        this.activity.selectPay(PayOrderActivity.getBtnPayAlipay(this.activity), PayOrderActivity.getTxtPriceAlipay(this.activity));
        this.activity.payType = 1;
    }
}
