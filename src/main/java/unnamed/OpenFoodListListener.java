/*
 * Opens the food list screen from the home tab on click, creating the intent from the tab's
 * context and launching it without any extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodListActivity;
import com.zallenor.app.tab.TabHomeActivity;

/**
 * 跳转到美食列表
 * 
 */
public final class OpenFoodListListener implements View.OnClickListener {

	final TabHomeActivity activity;

	public OpenFoodListListener(final TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity.mContext,
				FoodListActivity.class);
		activity.startActivity(intent);
	}
}
