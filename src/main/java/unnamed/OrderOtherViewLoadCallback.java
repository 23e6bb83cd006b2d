/*
 * Fills the generic order detail screen from the order-info reply. Gson parses the JSON into an
 * OrderFoodView kept as the activity's orderInfo. The status code chooses two state texts, the
 * action button's label and visibility, and the visibility of shopContainerTop and shopContainer;
 * shared fields then go into text views. The label set here is what OrderOtherViewActionListener
 * matches on click. Content is revealed and loading dismissed after success or a parse error.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderOtherViewActivity;
import com.zallenor.app.type.OrderFoodView;
import com.zallenor.app.util.Validate;

public final class OrderOtherViewLoadCallback extends CallBack
{
    public OrderOtherViewLoadCallback(OrderOtherViewActivity orderotherviewactivity)
    {
        activity = orderotherviewactivity;
    }

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            activity.orderInfo = gson.fromJson(s, OrderFoodView.class);
            if(activity.orderInfo != null)
            {
                activity.orderNoText.setText(activity.orderInfo.order_sn);
                activity.tableText.setText(activity.orderInfo.created_at);
                // s: order state, s1: usage state
                s = "";
                // s1 starts with the same label that statuses 1, 3, 4 and 5 assign again, so only
                // status 2 changes it; for an unknown status s stays empty and no visibility is
                // touched.
                String s1 = "\u672A\u4F7F\u7528";
                // The constant-first equals lets a null status fall through every branch without
                // throwing.
                if("0".equals(activity.orderInfo.status))
                {
                    s = "\u5F85\u4ED8\u6B3E";
                    // Status 0 hides shopContainerTop, shows shopContainer, and sets the label
                    // that opens PayOrderActivity on click.
                    activity.shopContainerTop.setVisibility(View.GONE);
                    activity.actionButton.setText("\u4ED8\u6B3E");
                    activity.actionButton.setVisibility(View.VISIBLE);
                    activity.shopContainer.setVisibility(View.VISIBLE);
                } else
                if("1".equals(activity.orderInfo.status))
                {
                    s1 = "\u672A\u4F7F\u7528";
                    s = "\u5F85\u6D88\u8D39";
                    // Status 1 shows both containers and sets the label that starts the refund
                    // request.
                    activity.actionButton.setText("\u7533\u8BF7\u9000\u6B3E");
                    activity.actionButton.setVisibility(View.VISIBLE);
                    activity.shopContainerTop.setVisibility(View.VISIBLE);
                    activity.shopContainer.setVisibility(View.VISIBLE);
                } else
                if("2".equals(activity.orderInfo.status))
                {
                    s1 = "\u5DF2\u4F7F\u7528";
                    // is_reply must be non-null here; "0" keeps the review button and
                    // shopContainer visible, and any other value hides both.
                    if(activity.orderInfo.is_reply.equals("0"))
                    {
                        s = "\u5F85\u8BC4\u4EF7";
                        activity.actionButton.setText("\u8BC4\u4EF7");
                        activity.actionButton.setVisibility(View.VISIBLE);
                        activity.shopContainer.setVisibility(View.VISIBLE);
                    } else
                    {
                        s = "\u5DF2\u8BC4\u4EF7";
                        activity.actionButton.setText("\u8BC4\u4EF7");
                        activity.actionButton.setVisibility(View.GONE);
                        activity.shopContainer.setVisibility(View.GONE);
                    }
                } else
                if("3".equals(activity.orderInfo.status))
                {
                    s1 = "\u672A\u4F7F\u7528";
                    s = "\u9000\u6B3E\u6210\u529F";
                    // Statuses 3 and 5 hide the button and shopContainer but leave
                    // shopContainerTop unchanged, whereas status 4 hides all three.
                    activity.actionButton.setVisibility(View.GONE);
                    activity.shopContainer.setVisibility(View.GONE);
                } else
                if("4".equals(activity.orderInfo.status))
                {
                    s1 = "\u672A\u4F7F\u7528";
                    s = "\u5DF2\u53D6\u6D88";
                    activity.shopContainerTop.setVisibility(View.GONE);
                    activity.actionButton.setVisibility(View.GONE);
                    activity.shopContainer.setVisibility(View.GONE);
                } else
                if("5".equals(activity.orderInfo.status))
                {
                    s1 = "\u672A\u4F7F\u7528";
                    s = "\u9000\u6B3E\u4E2D";
                    activity.actionButton.setVisibility(View.GONE);
                    activity.shopContainer.setVisibility(View.GONE);
                }
                // created_at appears twice, in tableText above and after the fixed prefix here.
                activity.timeInfoText.setText((new StringBuilder("\u63D0\u4EA4\u65F6\u95F4\uFF1A")).append(activity.orderInfo.created_at).toString());
                if(activity.orderInfo.time_list != null)
                    OrderOtherViewActivity.showTimeInfo(activity, activity.orderInfo.time_list);
                activity.payStateText.setText(s);
                activity.discountText.setText(s1);
                activity.amountText.setText(activity.orderInfo.consume_code);
                // The price passes through Validate.setmoneyString and gets a fixed symbol in
                // front.
                activity.priceText.setText((new StringBuilder("\uFFE5")).append(Validate.setmoneyString(activity.orderInfo.price)).toString());
                activity.nameText.setText(activity.orderInfo.contact);
                activity.phoneText.setText(activity.orderInfo.contact_tel);
                // Unlike the food screen, day, time, people_num, room_name and remark are not
                // shown here; only the menu list is added, and only when present.
                if(activity.orderInfo.menu != null)
                    activity.setShops(activity.orderInfo.menu);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Placed after the try block, so the screen is shown and loading closes even if parsing or
        // a view update throws part way.
        activity.contentScroll.setVisibility(View.VISIBLE);
        activity.dismissLoadingLayout();
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        // A failed request leaves contentScroll's visibility as it was; only the message shows and
        // loading closes.
        activity.showMessage(s);
        activity.dismissLoadingLayout();
    }

    final OrderOtherViewActivity activity;
}
