/*
 * Click handler that selects pay method one and sets payType to 1. It has the same effect as
 * PointSubOrderPayMethodOneAltListener, so either view selects the same option.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderPayMethodOneListener implements View.OnClickListener {

    final PointSubOrderActivity activity;

    public PointSubOrderPayMethodOneListener(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectPay(PointSubOrderActivity.getPayMethodOneButton(activity), PointSubOrderActivity.getPayMethodOneCheck(activity));
        activity.payType = 1;
    }
}
