/*
 * Closes the area filter panel: clears the activity's loadingMore flag, hides the area tab and
 * restores its arrow background and label color, leaving the other panels untouched.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodListActivity;

public final class CloseAreaPanelListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;

	public CloseAreaPanelListener(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.loadingMore = false;
		FoodListActivity.getAreaTab(activity).setVisibility(View.GONE);
		FoodListActivity.getArrowArea(activity).setBackgroundResource(2130837535);
		FoodListActivity.getAreaText(activity).setTextColor(-10066330);
	}
}
