/*
 * Finishes the OrderOtherListActivity's mActivity when the attached view is clicked, closing that
 * screen; OrderOtherListDismissListener does the same.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderOtherListActivity;

public final class OrderOtherListCloseListener
    implements android.view.View.OnClickListener
{

    public OrderOtherListCloseListener(OrderOtherListActivity orderotherlistactivity)
    {
        activity = orderotherlistactivity;
    }

    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }

    final OrderOtherListActivity activity;
}
