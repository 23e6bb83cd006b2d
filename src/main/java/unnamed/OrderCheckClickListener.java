/*
 * Controls access to the time picker. Without a date it asks for one first. When selectedTime
 * holds an error from the time request, it shows that message. Otherwise it makes pickLayout
 * visible.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodSubOrderActivity;

public final class OrderCheckClickListener
  implements View.OnClickListener
{
  final FoodSubOrderActivity activity;

  public OrderCheckClickListener(FoodSubOrderActivity paramSubOrderActivity) {
	  this.activity = paramSubOrderActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (activity.dateString != null)
    {
      if (activity.selectedTime != null) {
    	  activity.showMessage(activity.selectedTime);
      }
      else {
    	  activity.pickLayout.setVisibility(View.VISIBLE);
        }
      }
      else
      {
    	  activity.showMessage("请先选择用餐日期");
      }
    }
}
