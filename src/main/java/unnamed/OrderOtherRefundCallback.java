/*
 * Runs when a refund request on the generic order detail screen succeeds. It shows a fixed notice
 * if pointCount is 2, then broadcasts com.zallenor.ORDER_UPDATE. Unlike the food version it sends
 * no order-info request itself, so the reload comes only from receivers of that broadcast.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderOtherViewActivity;

public final class OrderOtherRefundCallback extends CallBack
{
    public OrderOtherRefundCallback(OrderOtherViewActivity orderotherviewactivity)
    {
        activity = orderotherviewactivity;
    }

    public final void onSuccess(String s)
    {
        new Gson();
        try
        {
            // pointCount 2 marks a refund request
            if(activity.pointCount != 1)
            {
                // Any pointCount other than 2 skips the notice, but the broadcast still goes out.
                if(activity.pointCount == 2)
                    activity.showMessage("\u7533\u8BF7\u9000\u6B3E\u6210\u529F\uFF0C\u8BF7\u7B49\u5F85\u5BA1\u6838\uFF0C\u5982\u6709\u7591\u95EE\u8BF7\u8054\u7CFB\u5BA2\u670D");
            }
            Intent intent = new Intent("com.zallenor.ORDER_UPDATE");
            // type 16 tags the broadcast. Receivers of this action reload by their own orderType,
            // this screen's OrderOtherUpdateReceiver included.
            intent.putExtra("type", 16);
            activity.sendBroadcast(intent);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        // The server's failure text is shown after the base handling.
        activity.showMessage(s);
    }

    final OrderOtherViewActivity activity;
}
