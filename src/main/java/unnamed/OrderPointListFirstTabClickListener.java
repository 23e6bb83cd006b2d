/*
 * Switches the points-order list to its first tab. It selects pointButton, deselects
 * exchangeButton, shows pointLayout and hides exchangeLayout, and it builds no list, unlike the
 * second-tab listener.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderPointListActivity;

public final class OrderPointListFirstTabClickListener implements View.OnClickListener {

    final OrderPointListActivity activity;

    public OrderPointListFirstTabClickListener(OrderPointListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.pointButton.setSelected(true);
        activity.exchangeButton.setSelected(false);

        activity.pointLayout.setVisibility(View.VISIBLE);
        activity.exchangeLayout.setVisibility(View.GONE);
    }

}
