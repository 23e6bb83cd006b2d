/*
 * Starts FoodDateActivity from the sub-order screen on each click, passing no extras.
 * FoodSubOrderReceiver handles the chosen date: it stores it, clears the chosen time and requests
 * that day's times.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodDateActivity;
import com.zallenor.app.food.FoodSubOrderActivity;

/**
 * Opens the date picker, which answers with the "com.zallenor.date" broadcast.
 */
public final class DateSelectClickListener
  implements View.OnClickListener
{
  final FoodSubOrderActivity activity;

  public DateSelectClickListener(FoodSubOrderActivity paramSubOrderActivity) {
    this.activity = paramSubOrderActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(activity.mContext, FoodDateActivity.class);

    activity.startActivity(localIntent);
    }
}
