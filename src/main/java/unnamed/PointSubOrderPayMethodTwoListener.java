/*
 * Click handler that selects pay method two and sets payType to 2. It has the same effect as
 * PointSubOrderPayMethodTwoAltListener, so either view selects the same option.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderPayMethodTwoListener implements View.OnClickListener {

    final PointSubOrderActivity activity;

    public PointSubOrderPayMethodTwoListener(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectPay(PointSubOrderActivity.getPayMethodTwoButton(activity), PointSubOrderActivity.getPayMethodTwoCheck(activity));
        activity.payType = 2;
    }
}
