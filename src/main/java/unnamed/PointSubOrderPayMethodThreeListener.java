/*
 * Click handler that selects pay method three and sets payType to 3. It has the same effect as
 * PointSubOrderPayMethodThreeAltListener, so either view selects the same option.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderPayMethodThreeListener implements View.OnClickListener {

    final PointSubOrderActivity activity;

    public PointSubOrderPayMethodThreeListener(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectPay(PointSubOrderActivity.getPayMethodThreeButton(activity), PointSubOrderActivity.getPayMethodThreeCheck(activity));
        activity.payType = 3;
    }
}
