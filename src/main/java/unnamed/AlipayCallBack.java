/*
 * Parses a payment reply into an OrderIsPay stored as the activity's payState and, when payinfo is
 * present, passes it to the activity's alipay method with 2 and 0.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderFoodTakeViewActivity;
import com.zallenor.app.type.OrderIsPay;

public final class AlipayCallBack extends CallBack {
    final OrderFoodTakeViewActivity activity;

    public AlipayCallBack(OrderFoodTakeViewActivity orderFoodTakeViewActivity) {
        this.activity = orderFoodTakeViewActivity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();
        try {
            this.activity.payState = gson.fromJson(t, OrderIsPay.class);
            // An empty body makes fromJson return null, so this read throws; the catch absorbs
            // that and malformed JSON alike.
            if (this.activity.payState.payinfo != null) {
                String content = this.activity.payState.payinfo;
                this.activity.alipay(this.activity.payState.payinfo, 2, 0);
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
