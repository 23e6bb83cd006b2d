/*
 * Switches the order list to its take-out tab: the two tab buttons swap their selected states,
 * takeoutPanel is shown and foodPanel hidden.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.OrderTakeoutList;
import com.zallenor.app.order.OrderFoodListActivity;

public final class OrderTakeoutTabClickListener implements View.OnClickListener {
    final OrderFoodListActivity activity;

    public OrderTakeoutTabClickListener(OrderFoodListActivity orderFoodListActivity) {
        this.activity = orderFoodListActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.foodTabButton.setSelected(false);
        this.activity.takeoutTabButton.setSelected(true);
        // The take-out list is created on the first switch and reused afterwards; until then it
        // stays null, which OrderUpdateReceiver checks.
        if (this.activity.takeoutList == null) {
            this.activity.takeoutList = new OrderTakeoutList(this.activity.foodListView, this.activity);
        }
        this.activity.foodPanel.setVisibility(View.GONE);
        this.activity.takeoutPanel.setVisibility(View.VISIBLE);
    }
}
