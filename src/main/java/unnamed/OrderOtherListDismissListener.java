/*
 * Calls finish on the list activity's mActivity when clicked, the same action as
 * OrderOtherListCloseListener, so either can close the screen.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderOtherListActivity;

public final class OrderOtherListDismissListener
    implements android.view.View.OnClickListener
{

    public OrderOtherListDismissListener(OrderOtherListActivity orderotherlistactivity)
    {
        activity = orderotherlistactivity;
    }

    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }

    final OrderOtherListActivity activity;
}
