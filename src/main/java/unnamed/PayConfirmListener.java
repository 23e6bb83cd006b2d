/*
 * Performs the same steps as PayBalanceLayoutListener, selectPay with btnPayBalance and
 * txtPayPrice and then payType 4, without submitting anything itself.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PayOrderActivity;

public final class PayConfirmListener implements View.OnClickListener {

    final PayOrderActivity activity;

    public PayConfirmListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    public final void onClick(View view) {
        this.activity.selectPay(this.activity.btnPayBalance, this.activity.txtPayPrice);
        this.activity.payType = 4;
    }
}
