/*
 * Opens FoodMenuActivity for dish selection, but only after a dining time has been chosen;
 * otherwise it asks for a time first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodMenuActivity;
import com.zallenor.app.food.FoodSubOrderActivity;

public final class MenuSelectClickListener
  implements View.OnClickListener
{
  final FoodSubOrderActivity activity;

  public MenuSelectClickListener(FoodSubOrderActivity paramSubOrderActivity) {
	  this.activity = paramSubOrderActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {

    if (activity.timeString != null)
    {
    	Intent localIntent = new Intent();
    	localIntent.setClass(activity.mActivity, FoodMenuActivity.class);
    	localIntent.putExtra("uuid", activity.uuid);
    	// Passes the current menuList, which is null until a "com.zallenor.menu" broadcast
    	// arrives, and tableId, which the table broadcast fills from its minMoney extra.
    	localIntent.putExtra("foodselect", activity.menuList);
    	localIntent.putExtra("type", 2);
    	localIntent.putExtra("minMoney", activity.tableId);
    	activity.mActivity.startActivity(localIntent);
      }
      else
      {
    	  activity.showMessage("请先选择用餐时间");
      }
    }
}
