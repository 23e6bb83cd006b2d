/*
 * Parses the server's payment reply for a food order with Gson into an OrderIsPay kept as the
 * activity's payState, then passes any payinfo to the activity's uppay method. A reply without
 * payinfo starts nothing, and parse or call errors are printed and dropped.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderFoodViewActivity;
import com.zallenor.app.type.OrderIsPay;

public final class OrderFoodUnionPayCallback extends CallBack
{
    public OrderFoodUnionPayCallback(OrderFoodViewActivity orderfoodviewactivity)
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
            {
                s = activity.payState.payinfo;
                activity.uppay(activity.payState.payinfo);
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
