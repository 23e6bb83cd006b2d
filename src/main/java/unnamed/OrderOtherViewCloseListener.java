/*
 * Closes the generic order detail screen on click by calling finish on the OrderOtherViewActivity
 * passed to the constructor.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderOtherViewActivity;

public final class OrderOtherViewCloseListener
    implements android.view.View.OnClickListener
{

    public OrderOtherViewCloseListener(OrderOtherViewActivity orderotherviewactivity)
    {
        activity = orderotherviewactivity;
    }

    public final void onClick(View view)
    {
        activity.finish();
    }

    final OrderOtherViewActivity activity;
}
