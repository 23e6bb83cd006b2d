/*
 * Selects btnPayBalance with txtPayPrice through selectPay and sets payType to 4;
 * PayConfirmListener repeats these identical steps.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PayOrderActivity;

public final class PayBalanceLayoutListener implements View.OnClickListener {

    final PayOrderActivity activity;

    public PayBalanceLayoutListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    public final void onClick(View view) {
        this.activity.selectPay(this.activity.btnPayBalance, this.activity.txtPayPrice);
        this.activity.payType = 4;
    }
}
