/*
 * Click listener bound to the other-orders list; its onClick does nothing, so a click on its view
 * has no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.OrderOtherList;

public final class OrderOtherListEmptyClickListener implements View.OnClickListener {

		final OrderOtherList list;

        public OrderOtherListEmptyClickListener(OrderOtherList listVar) {
            list = listVar;
        }

        @Override
        public void onClick(View arg0) {

        }

    }
