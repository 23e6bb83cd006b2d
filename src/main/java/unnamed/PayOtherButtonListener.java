/*
 * Selects the other pay button with the balance price text through selectPay and sets payType to
 * 3, identical to PayMethodLayoutListener2.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PayOrderActivity;

public final class PayOtherButtonListener implements View.OnClickListener {

    final PayOrderActivity activity;

    public PayOtherButtonListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    public final void onClick(View view) {
        this.activity.selectPay(PayOrderActivity.getBtnPayOther(this.activity), PayOrderActivity.getTxtPriceBalance(this.activity));
        this.activity.payType = 3;
    }
}
