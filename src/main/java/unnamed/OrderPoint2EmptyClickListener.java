/*
 * Click listener bound to a point-order list; its onClick does nothing, so a click on its view has
 * no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.OrderPoint2list;

public final class OrderPoint2EmptyClickListener implements View.OnClickListener {

        final OrderPoint2list list;

        public OrderPoint2EmptyClickListener(OrderPoint2list listVar) {
            list = listVar;
        }

        @Override
        public void onClick(View arg0) {

        }

    }
