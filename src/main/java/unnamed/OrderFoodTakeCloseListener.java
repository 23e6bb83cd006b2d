/*
 * Closes the takeout order screen when the attached view is clicked, by calling finish on the
 * activity passed to the constructor.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.order.OrderFoodTakeViewActivity;

public final class OrderFoodTakeCloseListener implements View.OnClickListener
{
    public OrderFoodTakeCloseListener(OrderFoodTakeViewActivity orderfoodtakeviewactivity)
    {
        activity = orderfoodtakeviewactivity;
    }

    public final void onClick(View view)
    {
        activity.finish();
    }

    final OrderFoodTakeViewActivity activity;
}
