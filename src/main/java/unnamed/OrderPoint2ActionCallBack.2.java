package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderPoint2ViewActivity;

/**
 * Handles the result of an order action; activity.status holds the action code set by the click
 * listener that sent the request.
 */
public final class OrderPoint2ActionCallBack extends CallBack {

    final OrderPoint2ViewActivity activity;

    public OrderPoint2ActionCallBack(final OrderPoint2ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String json) {
        // Other screens get the ORDER_UPDATE broadcast after every successful action, whatever its
        // code.
        activity.sendBroadcast("com.zallenor.ORDER_UPDATE");

        if (activity.status == 0) {
            activity.showMessage("取消订单成功");
            new Api(activity.detailCallBack, activity.mApp).orderDetail(activity.orderSn);
        } else if (activity.status == 3) {
            activity.showMessage("确认成功");
            new Api(activity.detailCallBack, activity.mApp).orderDetail(activity.orderSn);
        } else if (activity.status == 4) {
            activity.showMessage("订单已删除");
            activity.finish();
        } else if (activity.status == 5) {
            activity.showMessage("已提交");
            new Api(activity.detailCallBack, activity.mApp).orderDetail(activity.orderSn);
        }
    }

    @Override
    public final void onFailure(String message) {
        activity.showMessage(message);
    }

}
