/*
 * Closes the points-order list screen on tap by finishing the host activity held in mActivity.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderPointListActivity;

public final class OrderPointListCloseClickListener implements View.OnClickListener {

    final OrderPointListActivity activity;

    public OrderPointListCloseClickListener(OrderPointListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }

}
