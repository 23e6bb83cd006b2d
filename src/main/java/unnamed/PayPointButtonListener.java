/*
 * Selects the point pay button with the wechat price text through selectPay and sets payType to 2,
 * the only listener here that sets this value.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PayOrderActivity;

public final class PayPointButtonListener implements View.OnClickListener {

    final PayOrderActivity activity;

    public PayPointButtonListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    public final void onClick(View view) {
        this.activity.selectPay(PayOrderActivity.getBtnPayPoint(this.activity), PayOrderActivity.getTxtPriceWechat(this.activity));
        this.activity.payType = 2;
    }
}
