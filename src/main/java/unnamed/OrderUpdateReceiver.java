/*
 * Refreshes the order lists when an ORDER_UPDATE broadcast arrives, such as the one
 * OrderActionCallBack sends; other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.order.OrderFoodListActivity;

public final class OrderUpdateReceiver extends BroadcastReceiver {
    final OrderFoodListActivity activity;

    public OrderUpdateReceiver(OrderFoodListActivity orderFoodListActivity) {
        this.activity = orderFoodListActivity;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        if (intent.getAction().equals("com.zallenor.ORDER_UPDATE")) {
            // takeoutList exists only after the take-out tab has been opened, so only then is it
            // refreshed; foodList is refreshed every time.
            if (this.activity.takeoutList != null) {
                this.activity.takeoutList.refresh();
            }
            this.activity.foodList.refresh();
        }
    }
}
