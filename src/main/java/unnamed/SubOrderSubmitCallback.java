/*
 * Handles the reply to a booking request. The pay button is enabled again on success and on
 * failure, and the loading layout is closed on both. A reply with an order_sn opens the payment
 * screen with the booking details and finishes this screen. Any other reply leaves the user here
 * to retry.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.other.SubOrderActivity;
import com.zallenor.app.type.OrderIsPay;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

public final class SubOrderSubmitCallback extends CallBack {

    final SubOrderActivity activity;

    public SubOrderSubmitCallback(SubOrderActivity subOrderActivity) {
        this.activity = subOrderActivity;
    }

    public final void onSuccess(String str) {
        // This undoes the disable SubOrderSubmitListener applies, so another submit is possible.
        this.activity.payButton.setEnabled(true);
        Gson gson = new Gson();
        try {
            OrderIsPay orderIsPay = gson.fromJson(str, OrderIsPay.class);
            // A null result or a missing order_sn shows nothing and stays on this screen.
            if (!(orderIsPay == null || orderIsPay.order_sn == null)) {
                this.activity.showMessage("订单提交成功");
                Intent intent = new Intent();
                intent.setClass(this.activity.mActivity, PayOrderActivity.class);
                intent.putExtra("type", this.activity.type);
                intent.putExtra("order_sn", orderIsPay.order_sn);
                intent.putExtra("s_name", this.activity.shopName);
                intent.putExtra("price", this.activity.shopType.getPrice());
                // num is this screen's count as a string, while total_money comes from the
                // server's price passed through setmoneyString.
                intent.putExtra("num", new StringBuilder(String.valueOf(this.activity.count)).toString());
                intent.putExtra("total_money", new StringBuilder(String.valueOf(Validate.setmoneyString(orderIsPay.price))).toString());
                this.activity.mActivity.startActivity(intent);
                this.activity.finish();
            }
        } catch (JsonSyntaxException e) {
            // Malformed JSON is only printed, and execution still reaches the loading dismissal
            // below.
            e.printStackTrace();
        }
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }

    public final void onFailure(String str) {
        super.onFailure(str);
        this.activity.payButton.setEnabled(true);
        // The failure string is shown to the user after the button is enabled again.
        this.activity.showMessage(str);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }
}
