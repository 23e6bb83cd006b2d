/*
 * Confirms the dish selection on the menu screen. With nothing selected it shows a prompt and
 * stays open; otherwise it broadcasts selectedMenus as "foodselect" under the action
 * "com.zallenor.menu" and closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodMenuActivity;

public final class FoodMenuConfirmClickListener
  implements View.OnClickListener
{
  final FoodMenuActivity activity;

  public FoodMenuConfirmClickListener(FoodMenuActivity paramMenuActivity) {
    this.activity = paramMenuActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (activity.selectedMenus.size() == 0) {
      activity.showMessage("请选择菜单");
    }
    else
    {
      Intent localIntent = new Intent();
      localIntent.putExtra("foodselect", activity.selectedMenus);
      // FoodSubOrderReceiver listens for this action and totals the dishes.
      localIntent.setAction("com.zallenor.menu");
      activity.sendBroadcast(localIntent);
      activity.finish();
    }
  }
}
