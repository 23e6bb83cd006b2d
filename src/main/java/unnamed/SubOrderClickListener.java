/*
 * Hides the share bar, then opens FoodSubOrderActivity through activity.mActivity, passing the
 * current foodType's uuid and name as extras. activity.foodType must already be loaded, or reading
 * uuid fails.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodSubOrderActivity;
import com.zallenor.app.food.FoodViewActivity;

public final class SubOrderClickListener implements View.OnClickListener {
  public SubOrderClickListener(FoodViewActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    FoodViewActivity.getShareBarLayout(activity).setVisibility(View.GONE);
    Intent intent = new Intent();
    intent.setClass(activity.mActivity, FoodSubOrderActivity.class);
    intent.putExtra("uuid", activity.foodType.uuid);
    intent.putExtra("name", activity.foodType.name);
    activity.mActivity.startActivity(intent);
  }
    final com.zallenor.app.food.FoodViewActivity activity;
}
