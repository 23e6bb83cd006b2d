/*
 * Opens the detail screen for an order on the other-orders list when a row is clicked. The Intent
 * carries s_name, the order_sn under "sn", and the owning list's orderType under "type".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.OrderOtherList;
import com.zallenor.app.order.OrderOtherViewActivity;
import com.zallenor.app.type.OrderFoodListType.OrderFoodType;

public final class OrderOtherItemClickListener implements View.OnClickListener {

        private final OrderFoodType order;

        final OrderOtherList list;

        public OrderOtherItemClickListener(OrderOtherList listVar, OrderFoodType item) {
            list = listVar;
            order = item;
        }

        @Override
        public void onClick(View arg0) {
           Intent intent = new Intent();
            intent.setClass(list.mActivity, OrderOtherViewActivity.class);
            intent.putExtra("s_name", order.s_name);
            intent.putExtra("sn", order.order_sn);
			// orderType is read from the list at click time, not when the listener was built.
			intent.putExtra("type", list.orderType);
            list.mActivity.startActivity(intent);
        }

    }
