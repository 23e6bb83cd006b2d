/*
 * Click handler that marks the cash option selected through selectPay and sets payType to 4, which
 * the submit and place-order code route to the password checks.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderPayMethodFourAltListener implements View.OnClickListener {

    final PointSubOrderActivity activity;

    public PointSubOrderPayMethodFourAltListener(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectPay(activity.cashPayButton, activity.actualPriceText);
        activity.payType = 4;
    }
}
