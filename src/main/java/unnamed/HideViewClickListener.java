/*
 * A click handler that hides the share bar returned by FoodViewActivity.getShareBarLayout. It
 * leaves the rest of the screen as it is.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodViewActivity;

public final class HideViewClickListener implements View.OnClickListener {
  public HideViewClickListener(FoodViewActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    FoodViewActivity.getShareBarLayout(activity).setVisibility(View.GONE);
  }
    final com.zallenor.app.food.FoodViewActivity activity;
}
