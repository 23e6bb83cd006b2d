/*
 * Broadcast receiver that refreshes the activity's order list only for the
 * com.zallenor.ORDER_UPDATE action, such as the one OrderFoodUpdateCallback sends. The type extra
 * is not checked, so every order update reloads this list.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.order.OrderOtherListActivity;

/**
 * Reloads the order list when an order changed.
 */
public final class OrderOtherListUpdateReceiver extends BroadcastReceiver {
	final OrderOtherListActivity activity;

	public OrderOtherListUpdateReceiver(OrderOtherListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("com.zallenor.ORDER_UPDATE".equals(intent.getAction())) {
			activity.list.refresh();
		}
	}
}
