/*
 * Switches the points-order list to its second tab. It flips the selected state of the two tab
 * buttons, builds an OrderPointList on exchangeListView with argument 2, and shows exchangeLayout
 * in place of pointLayout.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.OrderPointList;
import com.zallenor.app.order.OrderPointListActivity;

public final class OrderPointListSecondTabClickListener implements View.OnClickListener {

    final OrderPointListActivity activity;

    public OrderPointListSecondTabClickListener(OrderPointListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.pointButton.setSelected(false);
        activity.exchangeButton.setSelected(true);

        // A new list object is built on every tap and stored in pointList, replacing whatever that
        // field held before.
        activity.pointList = new OrderPointList(activity.exchangeListView, activity, 2);
        activity.pointLayout.setVisibility(View.GONE);
        activity.exchangeLayout.setVisibility(View.VISIBLE);
    }

}
