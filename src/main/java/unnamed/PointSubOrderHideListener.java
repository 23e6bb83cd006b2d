/*
 * Click handler that hides the payment password panel of the sub-order screen and re-enables its
 * confirm button, which PointSubOrderPayPwdListener disables on submit.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderHideListener implements View.OnClickListener {

    final PointSubOrderActivity activity;

    public PointSubOrderHideListener(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.payLayout.setVisibility(View.GONE);
        PointSubOrderActivity.getPwdConfirmButton(activity).setEnabled(true);
    }
}
