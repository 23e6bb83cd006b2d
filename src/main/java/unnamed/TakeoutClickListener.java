/*
 * Hides the share bar, then opens TakeoutSelectMenuActivity for the current foodType. It passes
 * uuid, name, and deliverUp under the "money" key. activity.foodType must already be loaded before
 * this click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.food.TakeoutSelectMenuActivity;

public final class TakeoutClickListener implements View.OnClickListener {
  public TakeoutClickListener(FoodViewActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    FoodViewActivity.getShareBarLayout(activity).setVisibility(View.GONE);
    Intent intent = new Intent();
    intent.setClass(activity.mActivity, TakeoutSelectMenuActivity.class);
    intent.putExtra("uuid", activity.foodType.uuid);
    intent.putExtra("name", activity.foodType.name);
    intent.putExtra("money", activity.foodType.deliverUp);
    activity.mActivity.startActivity(intent);
  }
    final com.zallenor.app.food.FoodViewActivity activity;
}
