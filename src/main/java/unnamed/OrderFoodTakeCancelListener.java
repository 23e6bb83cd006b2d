/*
 * On click, sets the takeout activity's count to 1 and sends takeorderAction with code 1 and the
 * order number, with confirmCallBack receiving the reply. This is the same request as one branch
 * of OrderFoodTakeActionListener.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderFoodTakeViewActivity;

public final class OrderFoodTakeCancelListener implements android.view.View.OnClickListener
{
    public OrderFoodTakeCancelListener(OrderFoodTakeViewActivity orderfoodtakeviewactivity)
    {
        activity = orderfoodtakeviewactivity;
    }

    public final void onClick(View view)
    {
        activity.count = 1;
        (new Api(activity.confirmCallBack, activity.mApp)).takeorderAction(1, activity.orderSn);
    }

    final OrderFoodTakeViewActivity activity;
}
