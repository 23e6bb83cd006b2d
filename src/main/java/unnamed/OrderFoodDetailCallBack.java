/*
 * Fills the take-out order detail screen from the server's JSON reply. The body is parsed into an
 * OrderFoodView stored on the activity as orderFood. Its status picks a pair of labels and sets
 * the visibility of the action button, cancel button, bottom bar and time panel. The order fields
 * are then copied into the text views, and the screen is always revealed at the end.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderFoodTakeViewActivity;
import com.zallenor.app.type.OrderFoodView;
import com.zallenor.app.util.Validate;

public final class OrderFoodDetailCallBack extends CallBack {
    final OrderFoodTakeViewActivity activity;

    public OrderFoodDetailCallBack(OrderFoodTakeViewActivity orderFoodTakeViewActivity) {
        this.activity = orderFoodTakeViewActivity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();
        try {
            this.activity.orderFood = gson.fromJson(t, OrderFoodView.class);
            if (this.activity.orderFood != null) {
                // These start at fixed defaults; a status matching no branch keeps statusString
                // empty, keeps the default statusCode and changes no visibility.
                String statusString = "";
                String statusCode = "\u672a\u4f7f\u7528";
                // Views are filled by position, not by name: statusText gets created_at here, and
                // the status labels go to shopNameText and phoneText below.
                this.activity.orderNoText.setText(this.activity.orderFood.order_sn);
                this.activity.statusText.setText(this.activity.orderFood.created_at);
                // Status is compared as "0".equals(...), so a null status falls through every
                // branch without throwing.
                if ("0".equals(this.activity.orderFood.status)) {
                    // type, unlike status, is dereferenced, so a null type throws into the catch.
                    // A matching type shows the labelled action button and bottom bar and hides
                    // the time panel; otherwise cancel and the bottom bar are hidden and the
                    // button text is cleared.
                    if (this.activity.orderFood.type.equals("\u5728\u7ebf\u652f\u4ed8")) {
                        statusString = "\u5f85\u4ed8\u6b3e";
                        statusCode = "\u672a\u4f7f\u7528";
                        this.activity.actionButton.setText("\u4ed8\u6b3e");
                        this.activity.actionButton.setVisibility(View.VISIBLE);
                        this.activity.bottomLayout.setVisibility(View.VISIBLE);
                        this.activity.timeLayout.setVisibility(View.GONE);
                    } else {
                        statusString = "\u5f85\u786e\u8ba4";
                        statusCode = "\u672a\u4f7f\u7528";
                        this.activity.cancelButton.setVisibility(View.GONE);
                        this.activity.actionButton.setText("");
                        this.activity.actionButton.setVisibility(View.VISIBLE);
                        this.activity.bottomLayout.setVisibility(View.GONE);
                    }
                } else if ("1".equals(this.activity.orderFood.status)) {
                    statusString = "\u5f85\u786e\u8ba4";
                    statusCode = "\u672a\u4f7f\u7528";
                    this.activity.cancelButton.setVisibility(View.GONE);
                    this.activity.actionButton.setText("\u7533\u8bf7\u9000\u6b3e");
                    this.activity.actionButton.setVisibility(View.VISIBLE);
                    this.activity.bottomLayout.setVisibility(View.VISIBLE);
                } else if ("7".equals(this.activity.orderFood.status)) {
                    statusString = "\u914d\u9001\u4e2d";
                    statusCode = "\u672a\u4f7f\u7528";
                    this.activity.bottomLayout.setVisibility(View.GONE);
                } else if ("8".equals(this.activity.orderFood.status)) {
                    statusString = "\u5df2\u9001\u8fbe";
                    statusCode = "\u5df2\u4f7f\u7528";
                    this.activity.cancelButton.setVisibility(View.GONE);
                    this.activity.actionButton.setText("\u786e\u8ba4\u9001\u8fbe");
                    this.activity.actionButton.setVisibility(View.VISIBLE);
                    this.activity.bottomLayout.setVisibility(View.VISIBLE);
                } else if ("9".equals(this.activity.orderFood.status)) {
                    // is_reply is dereferenced, so null throws into the catch; "0" shows the
                    // relabelled action button, and any other value hides the bottom bar; both
                    // show the time panel.
                    if (this.activity.orderFood.is_reply.equals("0")) {
                        statusString = "\u5f85\u8bc4\u4ef7";
                        statusCode = "\u5df2\u4f7f\u7528";
                        this.activity.cancelButton.setVisibility(View.GONE);
                        this.activity.actionButton.setVisibility(View.VISIBLE);
                        this.activity.actionButton.setText("\u8bc4\u4ef7");
                        this.activity.timeLayout.setVisibility(View.VISIBLE);
                    } else {
                        statusString = "\u5df2\u8bc4\u4ef7";
                        statusCode = "\u5df2\u4f7f\u7528";
                        this.activity.bottomLayout.setVisibility(View.GONE);
                        this.activity.timeLayout.setVisibility(View.VISIBLE);
                    }
                } else if ("-1".equals(this.activity.orderFood.status)) {
                    statusString = "\u5df2\u53d6\u6d88";
                    statusCode = "\u5df2\u4f7f\u7528";
                    this.activity.bottomLayout.setVisibility(View.GONE);
                    this.activity.timeLayout.setVisibility(View.GONE);
                } else if ("-2".equals(this.activity.orderFood.status)) {
                    statusString = "\u9000\u6b3e\u4e2d";
                    statusCode = "\u5df2\u4f7f\u7528";
                    this.activity.bottomLayout.setVisibility(View.GONE);
                    this.activity.timeLayout.setVisibility(View.GONE);
                } else if ("-3".equals(this.activity.orderFood.status)) {
                    statusString = "\u9000\u6b3e\u5b8c\u6210";
                    statusCode = "\u5df2\u4f7f\u7528";
                    this.activity.bottomLayout.setVisibility(View.GONE);
                    this.activity.timeLayout.setVisibility(View.GONE);
                }
                this.activity.timeText.setText("\u63d0\u4ea4\u65f6\u95f4\uff1a" + this.activity.orderFood.created_at);
                if (this.activity.orderFood.time_list != null) {
                    // showTimes runs only when time_list is present.
                    OrderFoodTakeViewActivity.showTimes(this.activity, this.activity.orderFood.time_list);
                }
                this.activity.shopNameText.setText(statusString);
                this.activity.phoneText.setText(statusCode);
                this.activity.addressText.setText(this.activity.orderFood.consume_code);
                this.activity.priceText.setText("\uffe5" + Validate.setmoneyString(this.activity.orderFood.price));
                this.activity.nameText.setText(this.activity.orderFood.nick);
                this.activity.remarkText.setText(this.activity.orderFood.contact);
                this.activity.deliveryText.setText(this.activity.orderFood.contact_tel);
                // String.valueOf turns a null day into the text "null" before the space and time.
                this.activity.payText.setText(new StringBuilder(String.valueOf(this.activity.orderFood.day)).append(" ").append(this.activity.orderFood.time).toString());
                this.activity.couponText.setText(this.activity.orderFood.address);
                this.activity.totalText.setText(this.activity.orderFood.invoice_title);
                this.activity.discountText.setText(this.activity.orderFood.remark);
                // setShops is called only when menu is present.
                if (this.activity.orderFood.menu != null) {
                    this.activity.setShops(this.activity.orderFood.menu);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These run after the try, so the screen is revealed and loading removed even for an empty
        // or unparsable body.
        this.activity.scrollView.setVisibility(View.VISIBLE);
        this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        this.activity.showMessage(msg);
        // On failure the scroll view is not revealed, but the message is shown and loading
        // dismissed.
        this.activity.dismissLoadingLayout();
    }
}
