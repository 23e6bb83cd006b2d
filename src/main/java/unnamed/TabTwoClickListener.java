/*
 * Handles the right tab: marks it selected and the left one not, and when selectedArea is not
 * already 2, sets it to 2, closes the area, category and sort panels and reloads the food list
 * with the new value.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodListActivity;

public final class TabTwoClickListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;

	public TabTwoClickListener(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		FoodListActivity.getTabLeftButton(activity).setSelected(false);
		FoodListActivity.getTabRightButton(activity).setSelected(true);
		// A repeat click on this tab only updates the button states and triggers no reload.
		if (activity.selectedArea != 2) {
			activity.selectedArea = 2;
			activity.loadingMore = false;
			FoodListActivity.getAreaTab(activity).setVisibility(View.GONE);
			FoodListActivity.getArrowArea(activity).setBackgroundResource(
					2130837535);
			FoodListActivity.getAreaText(activity).setTextColor(-10066330);
			activity.refreshing = false;
			FoodListActivity.getCategoryTab(activity).setVisibility(View.GONE);
			FoodListActivity.getArrowCategory(activity).setBackgroundResource(
					2130837535);
			FoodListActivity.getCategoryText(activity).setTextColor(-10066330);
			activity.hasLoaded = false;
			FoodListActivity.getSortTab(activity).setVisibility(View.GONE);
			FoodListActivity.getArrowSort(activity).setBackgroundResource(
					2130837535);
			FoodListActivity.getSortText(activity).setTextColor(-10066330);
			// The reload passes selectedArea as its last argument, so it uses the value 2 just
			// set.
			activity.foodList.refresh(
					Integer.valueOf(activity.cityId).intValue(),
					activity.pageStart, activity.sortType,
					activity.selectedCategory, activity.selectedArea);
		}
	}

}
