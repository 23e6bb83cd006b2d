/*
 * Finishes the activity held in the order list's mActivity field when the bound view is tapped,
 * leaving the screen.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderFoodListActivity;

public final class OrderBackClickListener implements View.OnClickListener {
    final OrderFoodListActivity activity;

    public OrderBackClickListener(OrderFoodListActivity orderFoodListActivity) {
        this.activity = orderFoodListActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
