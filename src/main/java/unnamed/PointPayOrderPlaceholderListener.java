/*
 * Click handler for the point pay-order activity with an empty onClick, so clicks on the view it
 * is set on have no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointPayOrderActivity;

public final class PointPayOrderPlaceholderListener implements View.OnClickListener {

    final PointPayOrderActivity activity;

    public PointPayOrderPlaceholderListener(PointPayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

    }
}
