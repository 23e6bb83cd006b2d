/*
 * Handles taps on the first button of the points-order detail screen. It sends the order action
 * that matches the button's caption for orderInfo.order_sn and records that action code in
 * activity.status.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderPoint2ViewActivity;

/**
 * Picks the order action from the first button's caption; its codes 4, 0 and 3 match the branches
 * in OrderPoint2ActionCallback.
 */
public final class OrderPoint2StatusClickListener implements View.OnClickListener {

    final OrderPoint2ViewActivity activity;

    public OrderPoint2StatusClickListener(OrderPoint2ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Captions other than the three tested here trigger no request and leave status unchanged.
        String text = activity.exchangeButton.getText().toString();

        if (text.equals("删除订单")) {
            // Each request is answered through extraCallBack, which can tell which action it was
            // answering only from the status value stored next to it.
            new Api(activity.extraCallBack, activity.mApp).integralorderAction(4, activity.orderInfo.order_sn);
            activity.status = 4;
        } else if (text.equals("取消订单")) {
            new Api(activity.extraCallBack, activity.mApp).integralorderAction(0, activity.orderInfo.order_sn);
            activity.status = 0;
        } else if (text.equals("确认收货")) {
            new Api(activity.extraCallBack, activity.mApp).integralorderAction(3, activity.orderInfo.order_sn);
            activity.status = 3;
        }
    }

}
