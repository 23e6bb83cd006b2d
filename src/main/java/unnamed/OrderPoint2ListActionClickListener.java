/*
 * Sends an order action for one list entry, chosen by the text currently on its button. Each click
 * builds a new Api around the list's pointCallBack and app and requests integralorderAction with a
 * numeric code and the entry's order_sn. It then stores the same code in list.listType, so the
 * list's shared state records which action was last sent.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallenor.app.api.Api;
import com.zallenor.app.list.OrderPoint2list;
import com.zallenor.app.type.OrderPoint2ListType;

public final class OrderPoint2ListActionClickListener implements View.OnClickListener {

    final OrderPoint2list list;
    private final OrderPoint2ListType.PointList pointList;
    private final Button button;

    public OrderPoint2ListActionClickListener(OrderPoint2list list, Button button, OrderPoint2ListType.PointList pointList) {
        this.list = list;
        this.button = button;
        this.pointList = pointList;
    }

    @Override
    public final void onClick(View v) {

        // A label other than the three compared below sends no request and leaves listType
        // unchanged.
        String s = button.getText().toString();
        if (s.equals("删除订单")) {
            new Api(list.pointCallBack, OrderPoint2list.getApp(list)).integralorderAction(4, pointList.order_sn);
            list.listType = 4;
        } else if (s.equals("取消订单")) {
            new Api(list.pointCallBack, OrderPoint2list.getApp(list)).integralorderAction(0, pointList.order_sn);
            list.listType = 0;
        } else if (s.equals("确认收货")) {
            new Api(list.pointCallBack, OrderPoint2list.getApp(list)).integralorderAction(3, pointList.order_sn);
            list.listType = 3;
        }
    }
}
