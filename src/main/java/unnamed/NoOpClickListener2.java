/*
 * A click listener for the sub-order screen whose onClick does nothing; it only holds a reference
 * to the activity.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodSubOrderActivity;

public final class NoOpClickListener2
  implements View.OnClickListener
{
	final FoodSubOrderActivity activity;
  public NoOpClickListener2(FoodSubOrderActivity paramSubOrderActivity)
  {
	this.activity = paramSubOrderActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
	  
    }
}
