/*
 * Broadcast receiver that, for com.zallenor.ORDER_UPDATE only, requests the order detail again
 * with detailCallBack as the answer target. The order number is read from the activity when the
 * broadcast arrives, not when the receiver is made.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderPointViewActivity;

/**
 * Reloads the order detail when an order changed.
 */
public final class OrderPointViewUpdateReceiver extends BroadcastReceiver {
	final OrderPointViewActivity activity;

	public OrderPointViewUpdateReceiver(OrderPointViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("com.zallenor.ORDER_UPDATE".equals(intent.getAction())) {
			new Api(activity.detailCallBack, activity.mApp).orderDetail(OrderPointViewActivity.getOrderSn(activity));
		}
	}
}
