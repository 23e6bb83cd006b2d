/*
 * Toggles the category filter panel of a FoodListActivity, treating the activity's refreshing flag
 * as the panel-open state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodListActivity;

public final class CategoryPanelToggleListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;

	public CategoryPanelToggleListener(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Open: hide the panel and reset its arrow background and label color to the closed look.
		if (activity.refreshing) {
			activity.refreshing = false;
			FoodListActivity.getCategoryTab(activity).setVisibility(View.GONE);
			FoodListActivity.getArrowCategory(activity).setBackgroundResource(
					2130837535);
			FoodListActivity.getCategoryText(activity).setTextColor(-10066330);
		} else {
			// Closed: flag this panel open and clear the area (loadingMore) and sort (hasLoaded)
			// flags before selectType is given the category views.
			activity.refreshing = true;
			activity.loadingMore = false;
			activity.hasLoaded = false;
			activity.selectType(FoodListActivity.getCategoryTab(activity),
					FoodListActivity.getArrowCategory(activity), FoodListActivity.getCategoryText(activity));
		}
	}
}
