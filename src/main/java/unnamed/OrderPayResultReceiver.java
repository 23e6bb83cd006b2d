/*
 * Listens for payment and order broadcasts on the take-out order screen. The actions
 * "order.wechat.success", ORDER_UPDATE and "order.success" each reload the order through
 * takeoutInfoCallBack. "order.wechat.fail" only sets orderStatus to 3.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderFoodTakeViewActivity;

public final class OrderPayResultReceiver extends BroadcastReceiver {
    final OrderFoodTakeViewActivity activity;

    public OrderPayResultReceiver(OrderFoodTakeViewActivity orderFoodTakeViewActivity) {
        this.activity = orderFoodTakeViewActivity;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // getAction() is dereferenced, so an intent without an action throws here.
        if (intent.getAction().equals("order.wechat.success")) {
            new Api(this.activity.takeoutInfoCallBack, this.activity.mApp).takeoutOrderInfo(this.activity.orderSn);
        } else if (intent.getAction().equals("order.wechat.fail")) {
            this.activity.orderStatus = 3;
        } else if (intent.getAction().equals("com.zallenor.ORDER_UPDATE")) {
            new Api(this.activity.takeoutInfoCallBack, this.activity.mApp).takeoutOrderInfo(this.activity.orderSn);
        } else if (intent.getAction().equals("order.success")) {
            new Api(this.activity.takeoutInfoCallBack, this.activity.mApp).takeoutOrderInfo(this.activity.orderSn);
        }
    }
}
