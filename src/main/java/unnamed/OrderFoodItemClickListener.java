/*
 * Opens the food order detail screen when a row is clicked. The Intent carries the order's
 * order_sn under "sn" and s_name under "s_name", and is started from the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.OrderFoodList;
import com.zallenor.app.order.OrderFoodViewActivity;
import com.zallenor.app.type.OrderFoodListType.OrderFoodType;

public final class OrderFoodItemClickListener implements View.OnClickListener {

        /**
         * The row item is kept by reference, and its fields are read only at click time.
         */
        private final OrderFoodType order;

        final OrderFoodList list;

        public OrderFoodItemClickListener(OrderFoodList listVar, OrderFoodType item) {
            list = listVar;
            order = item;
        }

        @Override
        public void onClick(View arg0) {
            Intent intent = new Intent();
            intent.setClass(list.mActivity, OrderFoodViewActivity.class);
            intent.putExtra("sn", order.order_sn);
            intent.putExtra("s_name", order.s_name);
            list.mActivity.startActivity(intent);
        }

    }
