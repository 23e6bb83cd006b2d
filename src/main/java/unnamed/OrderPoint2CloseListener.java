/*
 * Finishes the OrderPoint2ListActivity's mActivity on click, ending that screen the same way
 * OrderPoint2BackListener does.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderPoint2ListActivity;

public final class OrderPoint2CloseListener
    implements android.view.View.OnClickListener
{

    public OrderPoint2CloseListener(OrderPoint2ListActivity orderpoint2listactivity)
    {
        activity = orderpoint2listactivity;
    }

    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }

    final OrderPoint2ListActivity activity;
}
