/*
 * Click handler that selects pay method two through selectPay and sets payType to 2. The submit
 * code passes this value on to getOrderPayInfoPoint.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderPayMethodTwoAltListener implements View.OnClickListener {

    final PointSubOrderActivity activity;

    public PointSubOrderPayMethodTwoAltListener(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectPay(PointSubOrderActivity.getPayMethodTwoButton(activity), PointSubOrderActivity.getPayMethodTwoCheck(activity));
        activity.payType = 2;
    }
}
