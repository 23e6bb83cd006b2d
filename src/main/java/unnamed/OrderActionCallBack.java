/*
 * Reacts to a successful order action on the take-out order screen. The activity's count picks one
 * of three fixed messages for 1, 2 or 3, and any other value shows none. The order is then
 * reloaded through takeoutInfoCallBack, and an ORDER_UPDATE broadcast with type 302 lets receivers
 * such as OrderUpdateReceiver refresh their lists.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderFoodTakeViewActivity;

public final class OrderActionCallBack extends CallBack {
    final OrderFoodTakeViewActivity activity;

    public OrderActionCallBack(OrderFoodTakeViewActivity orderFoodTakeViewActivity) {
        this.activity = orderFoodTakeViewActivity;
    }

    @Override
    public final void onSuccess(String t) {
        new Gson();
        try {
            if (this.activity.count == 1) {
                this.activity.showMessage("\u8ba2\u5355\u53d6\u6d88\u6210\u529f");
            } else if (this.activity.count == 2) {
                this.activity.showMessage("\u7533\u8bf7\u9000\u6b3e\u6210\u529f\uff0c\u8bf7\u7b49\u5f85\u5ba1\u6838\uff0c\u5982\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d");
            } else if (this.activity.count == 3) {
                this.activity.showMessage("\u786e\u8ba4\u5916\u5356\u9001\u8fbe");
            }
            new Api(this.activity.takeoutInfoCallBack, this.activity.mApp).takeoutOrderInfo(this.activity.orderSn);
            Intent intent = new Intent("com.zallenor.ORDER_UPDATE");
            intent.putExtra("type", 302);
            this.activity.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        // On failure the server message is shown after the base handling.
        super.onFailure(msg);
        this.activity.showMessage(msg);
    }
}
