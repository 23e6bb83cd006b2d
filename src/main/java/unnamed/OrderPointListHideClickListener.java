/*
 * Hides the list screen's emptyLayout on tap. Nothing in this listener makes it visible again.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderPointListActivity;

public final class OrderPointListHideClickListener implements View.OnClickListener {

    final OrderPointListActivity activity;

    public OrderPointListHideClickListener(OrderPointListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.emptyLayout.setVisibility(View.GONE);
    }

}
