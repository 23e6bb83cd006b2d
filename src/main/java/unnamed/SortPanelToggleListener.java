/*
 * Toggles the sort filter panel of a FoodListActivity, using the activity's hasLoaded flag as the
 * panel-open state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodListActivity;

public final class SortPanelToggleListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;

	public SortPanelToggleListener(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Open: hide the sort tab and restore its arrow background and label color.
		if (activity.hasLoaded) {
			activity.hasLoaded = false;
			FoodListActivity.getSortTab(activity).setVisibility(View.GONE);
			FoodListActivity.getArrowSort(activity).setBackgroundResource(
					2130837535);
			FoodListActivity.getSortText(activity).setTextColor(-10066330);
		} else {
			// Closed: flag this panel open and clear loadingMore and refreshing, the area and
			// category flags, before selectType gets the sort views.
			activity.hasLoaded = true;
			activity.loadingMore = false;
			activity.refreshing = false;
			activity.selectType(FoodListActivity.getSortTab(activity),
					FoodListActivity.getArrowSort(activity), FoodListActivity.getSortText(activity));
		}
	}
}
