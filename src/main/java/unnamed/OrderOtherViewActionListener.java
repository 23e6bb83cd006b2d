/*
 * Dispatches clicks on the generic order detail screen's action button by its current text and the
 * activity's orderType. One label opens PayOrderActivity with the order number, shop name, first
 * menu item price, shopTotal, orderType and formatted total. Another sets pointCount to 2 and
 * sends the category's refund request through detailCallBack. A third opens ReplyAcivity with a
 * review type looked up from orderType. The labels are the ones OrderOtherViewLoadCallback sets
 * per status.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.food.ReplyAcivity;
import com.zallenor.app.order.OrderOtherViewActivity;
import com.zallenor.app.util.Validate;

public final class OrderOtherViewActionListener implements android.view.View.OnClickListener
{

    public OrderOtherViewActionListener(OrderOtherViewActivity orderotherviewactivity)
    {
        activity = orderotherviewactivity;
    }

    // The action depends on the current button label and the order type
    public final void onClick(View paramView)
    {
        String s = activity.actionButton.getText().toString();
        if(s.equals("\u4ED8\u6B3E"))
        {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, PayOrderActivity.class);
            intent.putExtra("order_sn", activity.orderInfo.order_sn);
            intent.putExtra("s_name", (new StringBuilder(String.valueOf(activity.shopName))).toString());
            // price comes from the first menu entry, so this path needs orderInfo.menu to hold at
            // least one item.
            intent.putExtra("price", activity.orderInfo.menu.get(0).price);
            intent.putExtra("num", (new StringBuilder(String.valueOf(activity.shopTotal))).toString());
            // The pay screen receives orderType itself as type, where the food screens send 1.
            intent.putExtra("type", activity.orderType);
            intent.putExtra("flag", 1);
            // total_money is formatted with Validate.setmoneyString here, while the food screens
            // pass the raw price.
            intent.putExtra("total_money", (new StringBuilder(String.valueOf(Validate.setmoneyString(activity.orderInfo.price)))).toString());
            activity.mActivity.startActivity(intent);
        } else
        if(s.equals("\u7533\u8BF7\u9000\u6B3E"))
        {
            // pointCount is set before the request goes out, so it already reads 2 when any reply
            // is handled.
            activity.pointCount = 2;
            // Each category code picks its own refund endpoint; codes outside 2 to 8 send no
            // request.
            switch(activity.orderType)
            {
            default:
                break;

            case 2:
                (new Api(activity.detailCallBack, activity.mApp)).refundOrderbeauty(activity.orderSn);
                break;

            case 3:
                (new Api(activity.detailCallBack, activity.mApp)).refundOrderktv(activity.orderSn);
                break;

            case 4:
                (new Api(activity.detailCallBack, activity.mApp)).refundOrderflower(activity.orderSn);
                break;

            case 5:
                (new Api(activity.detailCallBack, activity.mApp)).refundOrdercake(activity.orderSn);
                break;

            case 6:
                (new Api(activity.detailCallBack, activity.mApp)).refundOrderwedding(activity.orderSn);
                break;

            case 7:
                (new Api(activity.detailCallBack, activity.mApp)).refundOrderfilm(activity.orderSn);
                break;

            case 8:
                (new Api(activity.detailCallBack, activity.mApp)).refundOrderfoot(activity.orderSn);
                break;
            }
        } else
        if(s.equals("\u8BC4\u4EF7"))
        {
            Intent intent = new Intent(activity.mContext, ReplyAcivity.class);
            intent.putExtra("order_sn", activity.orderSn);
            intent.putExtra("s_uuid", activity.orderInfo.s_uuid);
            // The review type is a per-category code: orderType 2 maps to 24, 3 to 1, 4 to 17, 5
            // to 18, 6 to 23, 7 to 20 and 8 to 21; any other orderType leaves the type extra
            // unset.
            switch(activity.orderType)
            {
            default:
                break;

            case 2:
                intent.putExtra("type", 24);
                break;

            case 3:
                intent.putExtra("type", 1);
                break;

            case 4:
                intent.putExtra("type", 17);
                break;

            case 5:
                intent.putExtra("type", 18);
                break;

            case 6:
                intent.putExtra("type", 23);
                break;

            case 7:
                intent.putExtra("type", 20);
                break;

            case 8:
                intent.putExtra("type", 21);
                break;
            }
            activity.startActivity(intent);
        }
    }

    final OrderOtherViewActivity activity;
}
