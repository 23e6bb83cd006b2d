/*
 * Selects the other pay button with the balance price text through selectPay and sets payType to
 * 3, matching PayOtherButtonListener step for step.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PayOrderActivity;

public final class PayMethodLayoutListener2 implements View.OnClickListener {

    final PayOrderActivity activity;

    public PayMethodLayoutListener2(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    public final void onClick(View view) {
        this.activity.selectPay(PayOrderActivity.getBtnPayOther(this.activity), PayOrderActivity.getTxtPriceBalance(this.activity));
        this.activity.payType = 3;
    }
}
