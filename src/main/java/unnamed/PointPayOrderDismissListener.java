/*
 * Click handler that hides the pay-method panel and re-enables the password confirm button so that
 * it can be pressed again.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointPayOrderActivity;

public final class PointPayOrderDismissListener implements View.OnClickListener {

    final PointPayOrderActivity activity;

    public PointPayOrderDismissListener(PointPayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.payMethodLayout.setVisibility(View.GONE);
        PointPayOrderActivity.getPwdConfirmButton(activity).setEnabled(true);
    }
}
