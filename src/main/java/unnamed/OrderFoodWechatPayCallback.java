/*
 * Parses the payment reply for a food order with Gson into an OrderIsPay saved as the activity's
 * payState, and passes any payinfo to the activity's wxpay method. Errors during parsing or the
 * call are printed and ignored. onFailure adds nothing beyond the base CallBack handling.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderFoodViewActivity;
import com.zallenor.app.type.OrderIsPay;

public final class OrderFoodWechatPayCallback extends CallBack
{
    public OrderFoodWechatPayCallback(OrderFoodViewActivity orderfoodviewactivity)
    {
        activity = orderfoodviewactivity;
    }

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            activity.payState = gson.fromJson(s, OrderIsPay.class);
            if(activity.payState.payinfo != null)
                activity.wxpay(activity.payState.payinfo);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
    }

    final OrderFoodViewActivity activity;
}
