/*
 * Click handler that selects pay method one through selectPay and sets payType to 1. The submit
 * and place-order code also record payType 1 as payStatus 1.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderPayMethodOneAltListener implements View.OnClickListener {

    final PointSubOrderActivity activity;

    public PointSubOrderPayMethodOneAltListener(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectPay(PointSubOrderActivity.getPayMethodOneButton(activity), PointSubOrderActivity.getPayMethodOneCheck(activity));
        activity.payType = 1;
    }
}
