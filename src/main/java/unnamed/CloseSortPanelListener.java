/*
 * Closes the sort filter panel by clearing the activity's hasLoaded flag, hiding the sort tab and
 * restoring its arrow background and label color; the other panels are left as they are.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodListActivity;

public final class CloseSortPanelListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;

	public CloseSortPanelListener(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.hasLoaded = false;
		FoodListActivity.getSortTab(activity).setVisibility(View.GONE);
		FoodListActivity.getArrowSort(activity).setBackgroundResource(2130837535);
		FoodListActivity.getSortText(activity).setTextColor(-10066330);
	}

}
