/*
 * Handles a click on one category in the menu screen's panel. It closes the panel, shows the
 * category name in priceText and requests that category's foods. It uses getResFood when the
 * activity's type is 2 and getTakeoutFood otherwise; both answer to menuCallBack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.food.FoodMenuActivity;
import com.zallenor.app.type.TableSort;

import java.util.ArrayList;

public final class TableSortClickListener
  implements View.OnClickListener
{
  final FoodMenuActivity activity;
  /**
   * The category list and position are fixed at construction; index must be within items.
   */
  private final ArrayList items;
  private final int index;

  public TableSortClickListener(FoodMenuActivity paramMenuActivity, ArrayList paramArrayList, int paramInt) {
    this.activity = paramMenuActivity;
    this.items = paramArrayList;
    this.index = paramInt;
  }
  
  @Override
  public final void onClick(View paramView)
  {
	  activity.categoryLayout.setVisibility(View.GONE);
	  activity.emptyImage.setBackgroundResource(2130837535);
	  activity.priceText.setText(((TableSort)items.get(index)).name);
    if (activity.type == 2) {
    	Api api1 = new Api(activity.menuCallBack,activity.mApp);
    	api1.getResFood(activity.uuid, ((TableSort)items.get(index)).id);
      }
      else {
    	  Api api2 = new Api(activity.menuCallBack,activity.mApp);
    	  api2.getTakeoutFood(activity.uuid, ((TableSort)items.get(index)).id);
      }
    }

}
