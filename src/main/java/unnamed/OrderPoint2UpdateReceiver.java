/*
 * Broadcast receiver that refreshes the points order list only for com.zallenor.ORDER_UPDATE. The
 * intent's type extra is ignored, so an update from any order screen reloads this list too.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.order.OrderPoint2ListActivity;

/**
 * Reloads the points-mall order list when an order changed.
 */
public final class OrderPoint2UpdateReceiver extends BroadcastReceiver {
	final OrderPoint2ListActivity activity;

	public OrderPoint2UpdateReceiver(OrderPoint2ListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("com.zallenor.ORDER_UPDATE".equals(intent.getAction())) {
			activity.list.refresh();
		}
	}
}
