/*
 * Callback for an order update request. Success re-requests the order info into infoCallBack and
 * broadcasts com.zallenor.ORDER_UPDATE with type 301 so the order-list receivers reload. Failure
 * shows the server's message after the base handling.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderFoodViewActivity;

/**
 * After an order update succeeds, reloads the detail and tells the order lists the order changed.
 */
public final class OrderFoodUpdateCallback extends CallBack {
	final OrderFoodViewActivity activity;

	public OrderFoodUpdateCallback(OrderFoodViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		new Api(activity.infoCallBack, activity.mApp).resOrderInfo(activity.orderSn);
		Intent intent = new Intent("com.zallenor.ORDER_UPDATE");
		intent.putExtra("type", 301);
		activity.sendBroadcast(intent);
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		activity.showMessage(message);
	}
}
