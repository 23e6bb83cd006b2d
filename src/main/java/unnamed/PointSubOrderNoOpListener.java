/*
 * Click handler for the sub-order screen whose onClick body is empty, so clicks on its view have
 * no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderNoOpListener implements View.OnClickListener {

    final PointSubOrderActivity activity;

    public PointSubOrderNoOpListener(PointSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

    }
}
