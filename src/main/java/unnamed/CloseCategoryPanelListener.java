/*
 * Closes the category filter panel by clearing the activity's refreshing flag, hiding the category
 * tab and restoring its arrow background and label color; other panels keep their state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodListActivity;

public final class CloseCategoryPanelListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;

	public CloseCategoryPanelListener(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.refreshing = false;
		FoodListActivity.getCategoryTab(activity).setVisibility(View.GONE);
		FoodListActivity.getArrowCategory(activity).setBackgroundResource(2130837535);
		FoodListActivity.getCategoryText(activity).setTextColor(-10066330);
	}

}
