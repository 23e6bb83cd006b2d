/*
 * Click listener bound to a food order list; its onClick does nothing, so a click on its view has
 * no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.OrderFoodList;

public final class OrderFoodListEmptyClickListener implements View.OnClickListener {

        final OrderFoodList list;

        public OrderFoodListEmptyClickListener(OrderFoodList listVar) {
            list = listVar;
        }

        @Override
        public void onClick(View arg0) {

        }

    }
