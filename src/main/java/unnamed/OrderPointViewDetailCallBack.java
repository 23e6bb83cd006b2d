/*
 * Parses the order-detail JSON into activity.orderPointType and fills the order view screen,
 * mostly through the activity's static getters and partly through its direct fields. The
 * pay_status and status codes choose the status label, the captions of the action and pay buttons,
 * and whether the bottom bar shows. OrderPointViewStatusClickListener later reads the action
 * caption to choose what to send. Once every field and the timeline text are set, the content
 * layout is shown and the loader is dismissed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.R;
import com.zallenor.app.order.OrderPointViewActivity;
import com.zallenor.app.type.OrderPointType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class OrderPointViewDetailCallBack extends CallBack {

    final OrderPointViewActivity activity;

    public OrderPointViewDetailCallBack(final OrderPointViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String json) {
        Gson json1 = new Gson();
        try {
            activity.orderPointType = json1.fromJson(json, OrderPointType.class);
            // The order number shown here comes from the response. The action listener and the
            // action callback use getOrderSn(activity) instead.
            OrderPointViewActivity.getOrderSnView(activity).setText(activity.orderPointType.order_sn);

            String status = "";
            // For pay_status "1", the label is "待付款". The action button becomes "取消订单", which the
            // status listener maps to orderAction code 0.
            if (activity.orderPointType.pay_status.equals("1")) {
                status = "待付款";
                OrderPointViewActivity.getActionButton(activity).setText("取消订单");
                OrderPointViewActivity.getPayButton(activity).setText("付款");
                OrderPointViewActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
            } else if (activity.orderPointType.pay_status.equals("2")) {
                // Statuses "1" and "3" hide the bottom bar, and "2" shows it with only the
                // confirm-receipt action. Any other status leaves the label empty and the bar
                // unchanged.
                if ("1".equals(activity.orderPointType.status)) {
                    status = "待发货";
                    OrderPointViewActivity.getBottomLayout(activity).setVisibility(View.GONE);
                } else if ("2".equals(activity.orderPointType.status)) {
                    status = "已发货";
                    // "确认收货" is the caption OrderPointViewStatusClickListener maps to orderAction
                    // code 3 with loadCount 1.
                    OrderPointViewActivity.getActionButton(activity).setText("确认收货");
                    OrderPointViewActivity.getPayButton(activity).setText("付款");
                    OrderPointViewActivity.getPayButton(activity).setVisibility(View.GONE);
                    OrderPointViewActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
                } else if ("3".equals(activity.orderPointType.status)) {
                    status = "确认收货";
                    OrderPointViewActivity.getBottomLayout(activity).setVisibility(View.GONE);
                }
            } else {
                // Any pay_status other than "1" or "2" is labelled "已取消" and hides the bottom bar.
                status = "已取消";
                OrderPointViewActivity.getBottomLayout(activity).setVisibility(View.GONE);
            }
            OrderPointViewActivity.getOrderStatusView(activity).setText(status);
            // The two points values are shown as received, unlike the price fields below, which
            // are computed.
            OrderPointViewActivity.getPayIntegralView(activity).setText(activity.orderPointType.pay_integral);
            OrderPointViewActivity.getIntegralView(activity).setText(activity.orderPointType.integral);

            // For buy_type "1", both price rows are hidden. For "2", price × num goes into both
            // the price and total views as a raw double string; for example, price "12.5" and num
            // "2" show "25.0".
            if ("1".equals(activity.orderPointType.buy_type)) {
                OrderPointViewActivity.getPriceLayout(activity).setVisibility(View.GONE);
                OrderPointViewActivity.getTotalPriceLayout(activity).setVisibility(View.GONE);
            } else if ("2".equals(activity.orderPointType.buy_type)) {
                OrderPointViewActivity.getPriceLayout(activity).setVisibility(View.VISIBLE);
                double money = MsStringUtils.str2double(activity.orderPointType.price) * MsStringUtils.str2double(activity.orderPointType.num);
                OrderPointViewActivity.getPriceView(activity).setText(money + "");
                OrderPointViewActivity.getTotalPriceLayout(activity).setVisibility(View.VISIBLE);
                OrderPointViewActivity.getTotalPriceView(activity).setText(money + "");
            }

            // The courier fee is read from the nested good_info. A null value, or one not above
            // zero after str2double, shows "0".
            if (activity.orderPointType.good_info.courier_price != null && MsStringUtils.str2double(activity.orderPointType.good_info.courier_price) > 0) {
                OrderPointViewActivity.getCourierPriceView(activity).setText(activity.orderPointType.good_info.courier_price + "");
            } else {
                OrderPointViewActivity.getCourierPriceView(activity).setText("0");
            }
            // When courier_no is null, statusText keeps its previous text.
            if (activity.orderPointType.courier_no != null) {
                activity.statusText.setText(activity.orderPointType.courier_no);

            }
            // A non-empty spec is prefixed with "规格：". Otherwise timeText is hidden.
            if (activity.orderPointType.spec_detail != null && activity.orderPointType.spec_detail.length() > 0) {
                activity.timeText.setText("规格：" + activity.orderPointType.spec_detail);
            } else {
                activity.timeText.setVisibility(View.GONE);
            }

            // A null remark still writes the label, with nothing after it.
            if (activity.orderPointType.remark != null) {
                activity.amountText.setText("订单备注：" + activity.orderPointType.remark);
            } else {
                activity.amountText.setText("订单备注：");
            }

            // The quantity goes into orderSnText. That view is hidden when num is null or "0".
            if (activity.orderPointType.num != null && !activity.orderPointType.num.equals("0")) {
                activity.orderSnText.setText("" + activity.orderPointType.num);
            } else {
                activity.orderSnText.setVisibility(View.GONE);
            }
            OrderPointViewActivity.getCreatedAtView(activity).setText(activity.orderPointType.created_at);
            OrderPointViewActivity.getGoodNameView(activity).setText(activity.orderPointType.good_name);
            OrderPointViewActivity.getContactView(activity).setText("收  货  人：" + activity.orderPointType.contact);
            OrderPointViewActivity.getContactTelView(activity).setText("联系电话：" + activity.orderPointType.contact_tel);
            // Joins the address parts with no separators after the label.
            OrderPointViewActivity.getAddressView(activity).setText("收货地址：" + activity.orderPointType.province + activity.orderPointType.city + activity.orderPointType.area + activity.orderPointType.address);
            // Loads good_pic asynchronously through Picasso, with img_spetial_default as the
            // fallback drawable.
            AsyncImageUtils.setImagePicasso(activity.mContext, OrderPointViewActivity.getGoodImageView(activity), activity.orderPointType.good_pic, R.drawable.img_spetial_default);

            // Each entry whose type is "1" to "6" appends a labelled time formatted by
            // Validate.timeToString2, in list order. Other types are skipped. Only the type "1"
            // label has no leading newline, so entries of type 1 then 2 give two clean lines. A
            // null or empty list leaves the text empty.
            String timeString = "";
            ArrayList<OrderPointType.Time> times = activity.orderPointType.times;
            if (times != null && times.size() > 0) {
                for (int i = 0; i < times.size(); i++) {
                    if ("1".equals(times.get(i).type)) {
                        timeString = timeString + "下单时间：" + Validate.timeToString2(times.get(i).time);
                    } else if ("2".equals(times.get(i).type)) {
                        timeString = timeString + "\n发货时间：" + Validate.timeToString2(times.get(i).time);
                    } else if ("3".equals(times.get(i).type)) {
                        timeString = timeString + "\n确认时间：" + Validate.timeToString2(times.get(i).time);
                    } else if ("4".equals(times.get(i).type)) {
                        timeString = timeString + "\n使用时间：" + Validate.timeToString2(times.get(i).time);
                    } else if ("5".equals(times.get(i).type)) {
                        timeString = timeString + "\n取消时间：" + Validate.timeToString2(times.get(i).time);
                    } else if ("6".equals(times.get(i).type)) {
                        timeString = timeString + "\n失效时间：" + Validate.timeToString2(times.get(i).time);
                    }
                }
            }
            OrderPointViewActivity.getTimesView(activity).setText(timeString);
            OrderPointViewActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
            ((FLActivity) activity.mActivity).dismissLoadingLayout();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the message to the base CallBack first, then shows it and dismisses the loader.
     */
    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        activity.showMessage(message);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

}
