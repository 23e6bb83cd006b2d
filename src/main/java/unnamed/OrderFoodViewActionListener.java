/*
 * Dispatches clicks on the food order detail screen's pay button by its current text. One label
 * opens PayOrderActivity with shopTotal, the order number, shop name and price. Another sends
 * refundOrder through detailCallBack and sets pointCount to 2, and a third opens ReplyAcivity with
 * review type 301. OrderFoodViewLoadCallback sets these labels according to the order status.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.food.ReplyAcivity;
import com.zallenor.app.order.OrderFoodViewActivity;

public final class OrderFoodViewActionListener implements android.view.View.OnClickListener
{
    public OrderFoodViewActionListener(OrderFoodViewActivity orderfoodviewactivity)
    {
        activity = orderfoodviewactivity;
    }

    // The action depends on the current button label
    public final void onClick(View paramView)
    {
        String s = activity.payButton.getText().toString();
        if(s.equals("\u4ED8\u6B3E"))
        {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, PayOrderActivity.class);
            // String.valueOf yields "null" for a null shopName.
            intent.putExtra("num", (new StringBuilder(String.valueOf(activity.shopTotal))).toString());
            intent.putExtra("order_sn", activity.orderInfo.order_sn);
            intent.putExtra("s_name", (new StringBuilder(String.valueOf(activity.shopName))).toString());
            intent.putExtra("flag", 1);
            intent.putExtra("type", 1);
            intent.putExtra("total_money", (new StringBuilder(String.valueOf(activity.orderInfo.price))).toString());
            activity.startActivity(intent);
        } else
        if(s.equals("\u7533\u8BF7\u9000\u6B3E"))
        {
            (new Api(activity.detailCallBack, activity.mApp)).refundOrder(activity.orderSn);
            // OrderFoodRefundCallback shows its refund notice only when pointCount is 2, and this
            // is the only place in these files that sets it to 2.
            activity.pointCount = 2;
        } else
        if(s.equals("\u8BC4\u4EF7"))
        {
            Intent intent = new Intent(activity.mContext, ReplyAcivity.class);
            intent.putExtra("order_sn", activity.orderSn);
            intent.putExtra("s_uuid", activity.orderInfo.s_uuid);
            intent.putExtra("type", 301);
            activity.startActivity(intent);
        }
    }

    final OrderFoodViewActivity activity;
}
