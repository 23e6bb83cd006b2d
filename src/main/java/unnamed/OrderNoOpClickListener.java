/*
 * A click listener for the order list screen whose onClick body is empty, so a tap on the bound
 * view runs no code.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderFoodListActivity;

public final class OrderNoOpClickListener implements View.OnClickListener {
    final OrderFoodListActivity activity;

    public OrderNoOpClickListener(OrderFoodListActivity orderFoodListActivity) {
        this.activity = orderFoodListActivity;
    }

    @Override
    public final void onClick(View v) {
    }
}
