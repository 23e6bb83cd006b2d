/*
 * Toggles the area filter panel of a FoodListActivity, using the activity's loadingMore flag as
 * the panel-open state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodListActivity;

public final class AreaPanelToggleListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;

	public AreaPanelToggleListener(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Open: hide the panel and restore the arrow background and text color that every close
		// path in these listeners sets.
		if (activity.loadingMore) {
			activity.loadingMore = false;
			FoodListActivity.getAreaTab(activity).setVisibility(View.GONE);
			FoodListActivity.getArrowArea(activity).setBackgroundResource(
					2130837535);
			FoodListActivity.getAreaText(activity).setTextColor(-10066330);
		} else {
			// Closed: flag this panel open and clear the category (refreshing) and sort
			// (hasLoaded) flags, so both of those read closed.
			activity.loadingMore = true;
			activity.refreshing = false;
			activity.hasLoaded = false;
			activity.selectType(FoodListActivity.getAreaTab(activity),
					FoodListActivity.getArrowArea(activity), FoodListActivity.getAreaText(activity));
		}
	}
}
