/*
 * Closes the OrderPoint2ListActivity screen when clicked by finishing its mActivity;
 * OrderPoint2CloseListener does exactly the same.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderPoint2ListActivity;

public final class OrderPoint2BackListener
    implements android.view.View.OnClickListener
{

    public OrderPoint2BackListener(OrderPoint2ListActivity orderpoint2listactivity)
    {
        activity = orderpoint2listactivity;
    }

    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }

    final OrderPoint2ListActivity activity;
}
