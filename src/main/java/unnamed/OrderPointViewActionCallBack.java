/*
 * Handles the result of an order action started by OrderPointViewStatusClickListener. On success,
 * loadCount picks the message: 1 after confirming receipt, 2 after cancelling. It then requests
 * the order detail again through detailCallBack so the screen shows the new state. On failure it
 * shows the message and dismisses the loader.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderPointViewActivity;
import com.zallenor.app.widget.FLActivity;

public final class OrderPointViewActionCallBack extends CallBack {

    final OrderPointViewActivity activity;

    public OrderPointViewActionCallBack(final OrderPointViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String json) {
        if (activity.loadCount == 1) {
            activity.showMessage("已成功收货");
        } else if (activity.loadCount == 2) {
            activity.showMessage("已成功取消订单");
        }
        // The detail refresh runs even when loadCount is neither 1 nor 2, just without a message.
        new Api(activity.detailCallBack, activity.mApp).orderDetail(OrderPointViewActivity.getOrderSn(activity));
    }

    @Override
    public final void onFailure(String message) {
        // The cast below requires mActivity to be an FLActivity; otherwise a ClassCastException is
        // thrown.
        super.onFailure(message);
        activity.showMessage(message);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

}
