/*
 * Selects the first pay button with the alipay price text through selectPay and sets payType to 1,
 * matching PayAlipayButtonListener step for step.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PayOrderActivity;

public final class PayMethodLayoutListener1 implements View.OnClickListener {

    final PayOrderActivity activity;

    public PayMethodLayoutListener1(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    public final void onClick(View view) {
        this.activity.selectPay(PayOrderActivity.getBtnPayAlipay(this.activity), PayOrderActivity.getTxtPriceAlipay(this.activity));
        this.activity.payType = 1;
    }
}
