/*
 * Reads the action button's caption, which OrderPointViewDetailCallBack set, and requests the
 * matching order action. loadCount records which action was sent so OrderPointViewActionCallBack
 * can pick its success message.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.order.OrderPointViewActivity;

public final class OrderPointViewStatusClickListener implements View.OnClickListener {

    final OrderPointViewActivity activity;

    public OrderPointViewStatusClickListener(OrderPointViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if ("确认收货".equals(OrderPointViewActivity.getActionButton(activity).getText().toString())) {
            // loadCount is stored before the request starts, so it is already in place when the
            // callback runs. orderAction takes the order number first and the action code second.
            activity.loadCount = 1;
            new Api(activity.extraCallBack, activity.mApp).orderAction(OrderPointViewActivity.getOrderSn(activity), 3);
        } else if ("取消订单".equals(OrderPointViewActivity.getActionButton(activity).getText().toString())) {
            activity.loadCount = 2;
            new Api(activity.extraCallBack, activity.mApp).orderAction(OrderPointViewActivity.getOrderSn(activity), 0);
        }
    }

}
