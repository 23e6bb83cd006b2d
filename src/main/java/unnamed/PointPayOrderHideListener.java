/*
 * Click handler that hides the share panel of the point pay-order activity, which it reaches
 * through the activity's static getShareLayout accessor.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointPayOrderActivity;

public final class PointPayOrderHideListener implements View.OnClickListener {

    final PointPayOrderActivity activity;

    public PointPayOrderHideListener(PointPayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PointPayOrderActivity.getShareLayout(activity).setVisibility(View.GONE);
    }
}
