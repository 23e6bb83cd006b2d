/*
 * Opens the point-order detail screen when a row is clicked. The Intent carries the row's order_sn
 * under the key "order_sn", unlike the "sn" key used by the food and other-order listeners.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.OrderPoint2list;
import com.zallenor.app.order.OrderPoint2ViewActivity;
import com.zallenor.app.type.OrderPoint2ListType.PointList;

public final class OrderPoint2ItemClickListener implements View.OnClickListener {

        private final PointList point;
        final OrderPoint2list list;

        public OrderPoint2ItemClickListener(OrderPoint2list listVar, PointList item) {
            list = listVar;
            point = item;
        }

        @Override
        public void onClick(View arg0) {
           Intent intent = new Intent(list.mContext, OrderPoint2ViewActivity.class);
            intent.putExtra("order_sn", point.order_sn);
            list.mActivity.startActivity(intent);
        }

    }
