/*
 * Parses a payment reply into an OrderIsPay kept as the activity's payState and, when payinfo is
 * present, passes it to the activity's wxpay method; onFailure only defers to the base CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderFoodTakeViewActivity;
import com.zallenor.app.type.OrderIsPay;

public final class WechatPayCallBack extends CallBack {
    final OrderFoodTakeViewActivity activity;

    public WechatPayCallBack(OrderFoodTakeViewActivity orderFoodTakeViewActivity) {
        this.activity = orderFoodTakeViewActivity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();
        try {
            // payState is replaced before the check, even by a reply with no payinfo or by null
            // from an empty body.
            this.activity.payState = gson.fromJson(t, OrderIsPay.class);
            if (this.activity.payState.payinfo != null) {
                this.activity.wxpay(this.activity.payState.payinfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
    }
}
