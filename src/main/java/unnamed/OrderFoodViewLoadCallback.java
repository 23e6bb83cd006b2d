/*
 * Fills the food order detail screen from the server's order-info reply. Gson parses the JSON into
 * an OrderFoodView stored as the activity's orderInfo. The status code picks two state texts plus
 * the pay button's label and visibility, and the other fields are copied into text views and the
 * menu list. The label chosen here is what OrderFoodViewActionListener matches on click. The
 * content is revealed and loading dismissed whether parsing succeeds or throws; a failed request
 * shows its message instead.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderFoodViewActivity;
import com.zallenor.app.type.OrderFoodView;
import com.zallenor.app.util.Validate;

public final class OrderFoodViewLoadCallback extends CallBack
{
    public OrderFoodViewLoadCallback(OrderFoodViewActivity orderfoodviewactivity)
    {
        activity = orderfoodviewactivity;
    }

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            activity.orderInfo = gson.fromJson(s, OrderFoodView.class);
            // Gson returns null for an empty body; nothing is filled then, but the screen is still
            // revealed below.
            if(activity.orderInfo != null)
            {
                activity.orderNoText.setText(activity.orderInfo.order_sn);
                activity.tableText.setText(activity.orderInfo.created_at);
                // s: order state, s1: usage state
                s = "";
                // s1 starts with the same label that statuses 1, 3, 4 and 5 assign again, so only
                // status 2 changes it; an unknown status leaves s empty and the button and
                // container visibility untouched.
                String s1 = "\u672A\u4F7F\u7528";
                // status is compared with the constant first, so a null status matches no branch
                // instead of throwing.
                if("0".equals(activity.orderInfo.status))
                {
                    // Status 0 hides the menu container and sets the label that
                    // OrderFoodViewActionListener answers by opening PayOrderActivity.
                    s = "\u5F85\u4ED8\u6B3E";                    activity.shopContainer.setVisibility(View.GONE);
                    activity.payButton.setText("\u4ED8\u6B3E");
                    activity.payButton.setVisibility(View.VISIBLE);
                } else
                if("1".equals(activity.orderInfo.status))
                {
                    s1 = "\u672A\u4F7F\u7528";
                    s = "\u5F85\u6D88\u8D39";
                    // Status 1 sets the label that triggers the refund request and shows the menu
                    // container.
                    activity.payButton.setText("\u7533\u8BF7\u9000\u6B3E");
                    activity.shopContainer.setVisibility(View.VISIBLE);
                    activity.payButton.setVisibility(View.VISIBLE);
                } else
                if("2".equals(activity.orderInfo.status))
                {
                    s1 = "\u5DF2\u4F7F\u7528";
                    // For status 2, is_reply "0" keeps the review button visible and any other
                    // value hides it; is_reply must be non-null, or the exception ends the filling
                    // early and lands in the catch below.
                    if(activity.orderInfo.is_reply.equals("0"))
                    {
                        s = "\u5F85\u8BC4\u4EF7";
                        activity.payButton.setText("\u8BC4\u4EF7");
                        activity.payButton.setVisibility(View.VISIBLE);
                    } else
                    {
                        s = "\u5DF2\u8BC4\u4EF7";
                        activity.payButton.setText("\u8BC4\u4EF7");
                        activity.payButton.setVisibility(View.GONE);
                    }
                } else
                if("3".equals(activity.orderInfo.status))
                {
                    s1 = "\u672A\u4F7F\u7528";
                    s = "\u9000\u6B3E\u6210\u529F";
                    // Statuses 3 and 5 hide only the button and leave shopContainer as it was,
                    // while status 4 hides both.
                    activity.payButton.setVisibility(View.GONE);
                } else
                if("4".equals(activity.orderInfo.status))
                {
                    s1 = "\u672A\u4F7F\u7528";
                    s = "\u5DF2\u53D6\u6D88";
                    activity.shopContainer.setVisibility(View.GONE);
                    activity.payButton.setVisibility(View.GONE);
                } else
                if("5".equals(activity.orderInfo.status))
                {
                    s1 = "\u672A\u4F7F\u7528";
                    s = "\u9000\u6B3E\u4E2D";
                    activity.payButton.setVisibility(View.GONE);
                }
                // The submit-time line is a fixed prefix followed by created_at, which also went
                // into tableText above.
                activity.timeInfoText.setText((new StringBuilder("\u63D0\u4EA4\u65F6\u95F4\uFF1A")).append(activity.orderInfo.created_at).toString());
                // The time list is drawn through the activity's static showTimeInfo, only when
                // time_list is present.
                if(activity.orderInfo.time_list != null)
                    OrderFoodViewActivity.showTimeInfo(activity, activity.orderInfo.time_list);
                activity.payStateText.setText(s);
                activity.discountText.setText(s1);
                activity.amountText.setText(activity.orderInfo.consume_code);
                // The price is formatted by Validate.setmoneyString and gets a fixed symbol in
                // front.
                activity.priceText.setText((new StringBuilder("\uFFE5")).append(Validate.setmoneyString(activity.orderInfo.price)).toString());
                activity.nameText.setText(activity.orderInfo.contact);
                activity.phoneText.setText(activity.orderInfo.contact_tel);
                // Several views receive fields whose names differ from their own: addressText gets
                // day and time joined by a space, remarkText gets people_num, countText gets
                // room_name and totalText gets remark.
                activity.addressText.setText((new StringBuilder(String.valueOf(activity.orderInfo.day))).append(" ").append(activity.orderInfo.time).toString());
                activity.remarkText.setText(activity.orderInfo.people_num);
                activity.countText.setText(activity.orderInfo.room_name);
                activity.totalText.setText(activity.orderInfo.remark);
                if(activity.orderInfo.menu != null)
                    activity.setShops(activity.orderInfo.menu);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // These calls sit after the try block, so the content appears and loading closes even when
        // parsing or a view update throws part way.
        activity.contentScroll.setVisibility(View.VISIBLE);
        activity.dismissLoadingLayout();
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        // On failure contentScroll's visibility is left as it was; only the message is shown and
        // loading dismissed.
        activity.showMessage(s);
        activity.dismissLoadingLayout();
    }

    final OrderFoodViewActivity activity;
}
