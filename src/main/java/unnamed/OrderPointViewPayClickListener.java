/*
 * Opens PayOrderActivity for the viewed order with flag 2. The extras carry the order number, pay
 * price, quantity, good name, unit price, points, courier fee and the user's current points.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.order.OrderPointViewActivity;
import com.zallenor.app.point.PayOrderActivity;

public final class OrderPointViewPayClickListener implements View.OnClickListener {

    final OrderPointViewActivity activity;

    public OrderPointViewPayClickListener(OrderPointViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext, PayOrderActivity.class);
        intent.putExtra("order_sn", activity.orderPointType.order_sn);
        intent.putExtra("pay_price", activity.orderPointType.pay_price);
        // Sends the integer form of num, as produced by str2int, rather than the raw string.
        intent.putExtra("num", MsStringUtils.str2int(activity.orderPointType.num) + "");
        intent.putExtra("name", activity.orderPointType.good_name);
        intent.putExtra("price", activity.orderPointType.price);
        intent.putExtra("point", activity.orderPointType.integral);
        // The courier fee is taken from the nested good_info, as in the detail callback.
        intent.putExtra("courier_price", activity.orderPointType.good_info.courier_price);
        // user_point comes from userResponse, which OrderPointViewUserCallBack fills, so that
        // request must have succeeded before this tap.
        intent.putExtra("user_point", activity.userResponse.integral);
        intent.putExtra("flag", 2);
        activity.startActivity(intent);
    }

}
