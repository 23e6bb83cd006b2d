/*
 * Click handler for the point pay-order activity whose onClick body is empty, so a click does
 * nothing beyond the view's default handling.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointPayOrderActivity;

public final class PointPayOrderNoOpListener implements View.OnClickListener {

    final PointPayOrderActivity activity;

    public PointPayOrderNoOpListener(PointPayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

    }
}
