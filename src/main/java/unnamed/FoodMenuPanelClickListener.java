/*
 * Opens the category panel on the menu screen by showing categoryLayout and changing emptyImage's
 * background. TableSortClickListener hides the panel again and sets a different background.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodMenuActivity;

public final class FoodMenuPanelClickListener
  implements View.OnClickListener
{
  final FoodMenuActivity activity;

  public FoodMenuPanelClickListener(FoodMenuActivity paramMenuActivity) {
    this.activity = paramMenuActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
	  activity.emptyImage.setBackgroundResource(2130838108);
	  activity.categoryLayout.setVisibility(View.VISIBLE);
    }
}
