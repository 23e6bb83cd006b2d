/*
 * Click handler that selects pay method three through selectPay and sets payType to 3. The submit
 * code passes this value to getOrderPayInfoPoint as it is.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderPayMethodThreeAltListener implements View.OnClickListener {

    final PointSubOrderActivity activity;

    public PointSubOrderPayMethodThreeAltListener(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectPay(PointSubOrderActivity.getPayMethodThreeButton(activity), PointSubOrderActivity.getPayMethodThreeCheck(activity));
        activity.payType = 3;
    }
}
