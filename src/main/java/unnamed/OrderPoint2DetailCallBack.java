/*
 * Parses the order-detail JSON into the activity's orderInfo and fills the points-order detail
 * screen from it. The pay_status and status codes set the captions of exchangeButton and
 * cancelButton and decide whether shopContainer shows. OrderPoint2StatusClickListener and
 * OrderPoint2PayCommentClickListener later read those captions back to pick an action, so the
 * exact strings written here drive both listeners. Amounts arrive as strings and go through
 * MsStringUtils.str2double before any arithmetic. A network failure shows the server message and
 * dismisses the loader.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.R;
import com.zallenor.app.order.OrderPoint2ViewActivity;
import com.zallenor.app.type.OrderPointType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;

import java.util.ArrayList;

public final class OrderPoint2DetailCallBack extends CallBack {

    /**
     * Screen this callback writes into. Its orderInfo is replaced on each successful response, and
     * the click listeners take order_sn from it.
     */
    final OrderPoint2ViewActivity activity;

    public OrderPoint2DetailCallBack(final OrderPoint2ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String json) {
        Gson json1 = new Gson();
        try {
            activity.orderInfo = json1.fromJson(json, OrderPointType.class);

            // For pay_status "1", shopContainer is shown with whatever captions the buttons
            // already carry. For "2", the result depends on status. Any other value offers only
            // deletion.
            if (activity.orderInfo.pay_status.equals("1")) {
                activity.shopContainer.setVisibility(View.VISIBLE);
            } else if (activity.orderInfo.pay_status.equals("2")) {
                // Statuses "1", "4" and "5" hide the button row. A status not listed here leaves
                // the row's visibility and captions unchanged.
                if ("1".equals(activity.orderInfo.status)) {
                    activity.shopContainer.setVisibility(View.GONE);
                } else if ("2".equals(activity.orderInfo.status)) {
                    // These captions must match the strings tested by the click listeners: "确认收货"
                    // leads to action 3 and "申请退货" to action 5.
                    activity.exchangeButton.setText("确认收货");
                    activity.cancelButton.setText("申请退货");
                    activity.shopContainer.setVisibility(View.VISIBLE);
                } else if ("3".equals(activity.orderInfo.status)) {
                    // When is_reply is 0, the second button becomes a plain comment link:
                    // background resource 0 removes its drawable and the text takes the blueSecond
                    // colour. Otherwise that button is hidden and only deletion remains.
                    if (activity.orderInfo.is_reply == 0) {
                        activity.exchangeButton.setText("删除订单");
                        activity.cancelButton.setText("发表评论");
                        activity.cancelButton.setBackgroundResource(0);
                        activity.cancelButton.setTextColor(activity.mActivity.getResources().getColor(R.color.blueSecond));
                    } else {
                        activity.exchangeButton.setText("删除订单");
                        activity.cancelButton.setVisibility(View.GONE);
                    }
                    activity.shopContainer.setVisibility(View.VISIBLE);
                } else if ("4".equals(activity.orderInfo.status)) {
                    activity.shopContainer.setVisibility(View.GONE);
                } else if ("5".equals(activity.orderInfo.status)) {
                    activity.shopContainer.setVisibility(View.GONE);
                }
            } else {
                activity.exchangeButton.setText("删除订单");
                activity.cancelButton.setVisibility(View.GONE);
                activity.shopContainer.setVisibility(View.VISIBLE);
            }

            activity.countText.setText(activity.orderInfo.integral + "");

            // For buy_type "1", topContainer is hidden and pointText shows integral × num. For
            // example, integral "200" and num "3" give 600.0 before Validate.subZeroAndDot formats
            // it.
            if ("1".equals(activity.orderInfo.buy_type)) {
                activity.topContainer.setVisibility(View.GONE);
                double points = MsStringUtils.str2double(activity.orderInfo.integral) * MsStringUtils.str2double(activity.orderInfo.num);
                activity.pointText.setText(Validate.subZeroAndDot(points + "") + "积分");
            } else if ("2".equals(activity.orderInfo.buy_type)) {
                activity.topContainer.setVisibility(View.VISIBLE);
                double money = MsStringUtils.str2double(activity.orderInfo.price) * MsStringUtils.str2double(activity.orderInfo.num);
                double points = MsStringUtils.str2double(activity.orderInfo.integral) * MsStringUtils.str2double(activity.orderInfo.num);
                activity.priceText.setText(activity.orderInfo.price + "");
                activity.pointText.setText(Validate.subZeroAndDot(points + "") + "积分" + "+" + Validate.subZeroAndDot(money + "") + "元");
            }
            activity.totalText.setText(activity.orderInfo.pay_price + "元");
            activity.payText.setText(activity.orderInfo.pay_integral + "积分");
            // Adds pay_price and pay_integral as plain doubles. For example, "12.5" and "300" give
            // 312.5, which Validate.formateRate formats before timeText shows it in yuan.
            double number = MsStringUtils.str2double(activity.orderInfo.pay_price) + MsStringUtils.str2double(activity.orderInfo.pay_integral);

            activity.timeText.setText(Validate.formateRate(number + "") + "元");
            // The fee is printed as received only when it is non-null and str2double gives a value
            // above zero. Otherwise "0元" is written.
            if (activity.orderInfo.courier_price != null && MsStringUtils.str2double(activity.orderInfo.courier_price) > 0) {
                activity.pointsText.setText(activity.orderInfo.courier_price + "元");
            } else {
                activity.pointsText.setText("0元");
            }
            // A single space replaces any earlier text when the courier name is null or empty. The
            // courier number below follows the same rule.
            if (activity.orderInfo.courier_name != null && activity.orderInfo.courier_name.length() > 0) {
                activity.phoneText.setText(activity.orderInfo.courier_name);
            } else {
                activity.phoneText.setText(" ");
            }

            if (activity.orderInfo.courier_no != null && activity.orderInfo.courier_no.length() > 0) {
                activity.addressText.setText(activity.orderInfo.courier_no + "");
            } else {
                activity.addressText.setText(" ");
            }
            String value = activity.orderInfo.courier_no;

            // With no spec detail, amountText is hidden rather than blanked.
            if (activity.orderInfo.spec_detail != null && activity.orderInfo.spec_detail.length() > 0) {
                activity.amountText.setText("" + activity.orderInfo.spec_detail);
            } else {
                activity.amountText.setVisibility(View.GONE);
            }

            // The " x" quantity suffix is written only when num is non-null and not "0". Otherwise
            // remarkText keeps its previous text.
            if (activity.orderInfo.num != null && !activity.orderInfo.num.equals("0")) {
                activity.remarkText.setText(" x" + activity.orderInfo.num);
            }

            activity.codeText.setText(activity.orderInfo.created_at);
            activity.statusText.setText(activity.orderInfo.good_name);
            activity.titleText.setText("" + activity.orderInfo.contact);
            activity.nameText.setText("" + activity.orderInfo.contact_tel);
            // Joins the address parts with no separators.
            activity.dateText.setText(activity.orderInfo.province + activity.orderInfo.city + activity.orderInfo.area + activity.orderInfo.address);
            // Loads good_pic asynchronously through Picasso, with icon_spetial_point as the
            // fallback drawable.
            AsyncImageUtils.setImagePicasso(activity.mContext, activity.photoView, activity.orderInfo.good_pic, R.drawable.icon_spetial_point);

            String timeString = "";
            ArrayList<OrderPointType.Time> times = activity.orderInfo.times;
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
            // The content appears and the loader goes away only after every field is filled; a
            // parse failure dismisses the loader and shows a message.
            activity.contentScroll.setVisibility(View.VISIBLE);
            activity.dismissLoadingLayout();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            activity.showMessage("数据解析失败");
            activity.dismissLoadingLayout();
        }
    }

    /**
     * Passes the message to the base CallBack first, then shows it and dismisses the loader.
     */
    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        activity.showMessage(message);
        activity.dismissLoadingLayout();
    }

}
