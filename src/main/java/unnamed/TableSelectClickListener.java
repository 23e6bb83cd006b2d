package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodSubOrderActivity;
import com.zallenor.app.food.FoodTableActivity;

/**
 * Opens table selection for the chosen date and time; the result comes back by the
 * "com.zallenor.TABLE" broadcast.
 */
public final class TableSelectClickListener
  implements View.OnClickListener
{
  final FoodSubOrderActivity activity;
  public TableSelectClickListener(FoodSubOrderActivity paramSubOrderActivity) {
	  this.activity = paramSubOrderActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // The receiver resets timeString to null on a date change, so a time must be chosen again.
    if (activity.timeString != null)
    {
      Intent localIntent = new Intent(activity.mContext, FoodTableActivity.class);
      localIntent.putExtra("uuid", activity.uuid);
      localIntent.putExtra("date", activity.dateString);
      localIntent.putExtra("time", activity.timeString);
      activity.startActivity(localIntent);
      }

    else
    {
    	activity.showMessage("请先选择用餐时间");
    }
    }
}
