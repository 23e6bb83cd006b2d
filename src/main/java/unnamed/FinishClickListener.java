/*
 * A click handler that calls finish on the FoodViewActivity it was built with, closing that
 * screen.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodViewActivity;

public final class FinishClickListener implements View.OnClickListener {
  public FinishClickListener(FoodViewActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    activity.finish();
  }
    final com.zallenor.app.food.FoodViewActivity activity;
}
