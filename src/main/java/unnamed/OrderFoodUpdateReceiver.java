/*
 * Keeps the food order detail screen current by listening for broadcasts. Three actions,
 * order.wechat.success, com.zallenor.ORDER_UPDATE and order.success, each trigger a new
 * resOrderInfo request for the activity's orderSn, answered through infoCallBack.
 * order.wechat.fail only sets the activity's status to 3.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderFoodViewActivity;

public final class OrderFoodUpdateReceiver extends BroadcastReceiver
{
    public OrderFoodUpdateReceiver(OrderFoodViewActivity orderfoodviewactivity)
    {
        activity = orderfoodviewactivity;
    }

    public final void onReceive(Context context, Intent intent)
    {
        // Any action not named below is ignored.
        if(intent.getAction().equals("order.wechat.success"))
        {
            (new Api(activity.infoCallBack, activity.mApp)).resOrderInfo(activity.orderSn);
        } else
        if(intent.getAction().equals("order.wechat.fail"))
        {
            // No reload happens here; status 3 is only recorded on the activity.
            activity.status = 3;
        } else
        if(intent.getAction().equals("com.zallenor.ORDER_UPDATE"))
        {
            (new Api(activity.infoCallBack, activity.mApp)).resOrderInfo(activity.orderSn);
        } else
        if(intent.getAction().equals("order.success"))
            (new Api(activity.infoCallBack, activity.mApp)).resOrderInfo(activity.orderSn);
    }

    final OrderFoodViewActivity activity;
}
