/*
 * Reloads the generic order detail screen when a com.zallenor.ORDER_UPDATE broadcast arrives,
 * choosing the order-info request by the activity's orderType. Codes 2 through 8 each map to one
 * category's Api method, always for the activity's orderSn, with infoCallBack handling the reply.
 * The intent's type extra is not read, so every such broadcast reloads whatever order the screen
 * holds.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderOtherViewActivity;

public final class OrderOtherUpdateReceiver extends BroadcastReceiver
{
    public OrderOtherUpdateReceiver(OrderOtherViewActivity orderotherviewactivity)
    {
        activity = orderotherviewactivity;
    }

    public final void onReceive(Context context, Intent intent)
    {
        // Other actions are ignored, and an orderType outside 2 to 8 falls to default and sends no
        // request.
        if(intent.getAction().equals("com.zallenor.ORDER_UPDATE"))
            switch(activity.orderType)
            {
            default:
                break;

            case 2:
                (new Api(activity.infoCallBack, activity.mApp)).beautyOrderInfo(activity.orderSn);
                break;

            case 3:
                (new Api(activity.infoCallBack, activity.mApp)).ktvOrderInfo(activity.orderSn);
                break;

            case 4:
                (new Api(activity.infoCallBack, activity.mApp)).flowerOrderInfo(activity.orderSn);
                break;

            case 5:
                (new Api(activity.infoCallBack, activity.mApp)).cakeOrderInfo(activity.orderSn);
                break;

            case 6:
                (new Api(activity.infoCallBack, activity.mApp)).weddingOrderInfo(activity.orderSn);
                break;

            case 7:
                (new Api(activity.infoCallBack, activity.mApp)).filmOrderInfo(activity.orderSn);
                break;

            // Code 8 uses massageOrderInfo here, while the refund path in
            // OrderOtherViewActionListener uses refundOrderfoot for the same code.
            case 8:
                (new Api(activity.infoCallBack, activity.mApp)).massageOrderInfo(activity.orderSn);
                break;
            }
    }

    final OrderOtherViewActivity activity;
}
