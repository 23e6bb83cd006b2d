/*
 * Handles the server's payment reply for a food order. Gson parses the JSON into an OrderIsPay
 * stored as the activity's payState. When payinfo is present, it is passed to the activity's
 * alipay method with the arguments 2 and 0. Parse errors are printed and swallowed.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderFoodViewActivity;
import com.zallenor.app.type.OrderIsPay;

public final class OrderFoodAlipayCallback extends CallBack
{
    public OrderFoodAlipayCallback(OrderFoodViewActivity orderfoodviewactivity)
    {
        activity = orderfoodviewactivity;
    }

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            activity.payState = gson.fromJson(s, OrderIsPay.class);
            // A reply without payinfo still replaces payState but starts no payment.
            if(activity.payState.payinfo != null)
            {
                s = activity.payState.payinfo;
                activity.alipay(activity.payState.payinfo, 2, 0);
            }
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
