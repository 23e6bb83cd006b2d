/*
 * Click handler that selects the cash option through selectPay and sets payType to 4. It has the
 * same effect as PointSubOrderPayMethodFourAltListener, just on a different view.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderPayMethodFourListener implements View.OnClickListener {

    final PointSubOrderActivity activity;

    public PointSubOrderPayMethodFourListener(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectPay(activity.cashPayButton, activity.actualPriceText);
        activity.payType = 4;
    }
}
