/*
 * Hides the order list's emptyLayout with GONE, so it takes no space, whenever the bound view is
 * tapped; nothing else on the screen changes.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderFoodListActivity;

public final class OrderHideClickListener implements View.OnClickListener {
    final OrderFoodListActivity activity;

    public OrderHideClickListener(OrderFoodListActivity orderFoodListActivity) {
        this.activity = orderFoodListActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.emptyLayout.setVisibility(View.GONE);
    }
}
