/*
 * Switches the order list to its first tab: foodTabButton is marked selected and takeoutTabButton
 * is not, foodPanel is shown and takeoutPanel hidden. No list is created here, unlike the take-out
 * tab.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderFoodListActivity;

public final class OrderFirstTabClickListener implements View.OnClickListener {
    final OrderFoodListActivity activity;

    public OrderFirstTabClickListener(OrderFoodListActivity orderFoodListActivity) {
        this.activity = orderFoodListActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.foodTabButton.setSelected(true);
        this.activity.takeoutTabButton.setSelected(false);
        this.activity.foodPanel.setVisibility(View.VISIBLE);
        this.activity.takeoutPanel.setVisibility(View.GONE);
    }
}
