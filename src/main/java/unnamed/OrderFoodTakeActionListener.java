/*
 * Dispatches clicks on the takeout order screen's action button by comparing its current text with
 * five fixed labels. The first label opens PayOrderActivity with the item count, order number,
 * shop name and price. Three labels store a code in count and send takeorderAction with that code
 * (2, 3 or 1). The last opens ReplyAcivity for a review, and any other text does nothing. The
 * button text must match these constants exactly or the click is ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.food.ReplyAcivity;
import com.zallenor.app.order.OrderFoodTakeViewActivity;

public final class OrderFoodTakeActionListener implements android.view.View.OnClickListener
{

    public OrderFoodTakeActionListener(OrderFoodTakeViewActivity orderfoodtakeviewactivity)
    {
        activity = orderfoodtakeviewactivity;
    }

    // The action depends on the current button label
    public final void onClick(View paramView)
    {
        String s = activity.actionButton.getText().toString();
        if(s.equals("\u4ED8\u6B3E"))
        {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, PayOrderActivity.class);
            // Numeric fields go through String.valueOf so the extras are strings; unlike the pay
            // intent in OrderFoodViewActionListener, this one also carries takeout set to 1.
            intent.putExtra("num", (new StringBuilder(String.valueOf(activity.totalNum))).toString());
            intent.putExtra("order_sn", activity.orderFood.order_sn);
            intent.putExtra("s_name", (new StringBuilder(String.valueOf(activity.shopName))).toString());
            intent.putExtra("flag", 1);
            intent.putExtra("type", 1);
            intent.putExtra("takeout", 1);
            intent.putExtra("total_money", (new StringBuilder(String.valueOf(activity.orderFood.price))).toString());
            activity.startActivity(intent);
        } else
        if(s.equals("\u7533\u8BF7\u9000\u6B3E"))
        {
            // count is set to the same code that is passed to takeorderAction, before the request
            // is sent.
            activity.count = 2;
            (new Api(activity.confirmCallBack, activity.mApp)).takeorderAction(2, activity.orderSn);
        } else
        if(s.equals("\u786E\u8BA4\u9001\u8FBE"))
        {
            activity.count = 3;
            (new Api(activity.confirmCallBack, activity.mApp)).takeorderAction(3, activity.orderSn);
        } else
        if(s.equals("\u53D6\u6D88"))
        {
            // Code 1 is the same request that OrderFoodTakeCancelListener sends.
            activity.count = 1;
            (new Api(activity.confirmCallBack, activity.mApp)).takeorderAction(1, activity.orderSn);
        } else
        if(s.equals("\u8BC4\u4EF7"))
        {
            // The review screen gets type 302 here, whereas OrderFoodViewActionListener sends 301.
            Intent intent = new Intent(activity.mContext, ReplyAcivity.class);
            intent.putExtra("order_sn", activity.orderSn);
            intent.putExtra("s_uuid", activity.orderFood.s_uuid);
            intent.putExtra("type", 302);
            activity.startActivity(intent);
        }
    }

    final OrderFoodTakeViewActivity activity;
}
