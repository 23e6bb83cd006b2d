/*
 * Click handler for one row of the sort list: stores that SortType's id in the activity's
 * selectedCategory, reloads the food list with every current filter, then closes the sort panel
 * and shows the chosen name on its tab.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodListActivity;
import com.zallenor.app.type.SortType;

import java.util.ArrayList;

public final class SortSelectListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;

	private final ArrayList sorts;
	private final int position;

	public SortSelectListener(FoodListActivity activity, ArrayList sorts,
			int position) {
		this.activity = activity;

		this.sorts = sorts;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// Set before refresh, which passes selectedCategory as its fourth argument.
		activity.selectedCategory = ((SortType) sorts.get(position)).id;

		activity.foodList.refresh(
				Integer.valueOf(activity.cityId).intValue(),
				activity.pageStart, activity.sortType,
				activity.selectedCategory, activity.selectedArea);

		activity.hasLoaded = false;
		FoodListActivity.getSortTab(activity).setVisibility(View.GONE);
		FoodListActivity.getArrowSort(activity).setBackgroundResource(
				2130837535);
		FoodListActivity.getSortText(activity).setTextColor(-10066330);
		FoodListActivity.getSortText(activity).setText(((SortType) sorts.get(position)).name);
	}
}
