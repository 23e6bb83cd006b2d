/*
 * Click handler for one row of the category list: stores that category's id in the activity's
 * sortType, reloads the food list with all current filters, then closes the category panel and
 * labels the tab with the chosen name.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodListActivity;
import com.zallenor.app.type.CategoryType;

import java.util.ArrayList;

public final class CategorySelectListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;
	private final ArrayList categories;
	private final int position;

	public CategorySelectListener(FoodListActivity activity,
			ArrayList categories, int position) {
		this.activity = activity;

		this.categories = categories;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// Assigned before refresh, which reads activity.sortType, so the reload uses the new id.
		activity.sortType = ((CategoryType) categories.get(position)).id;
		activity.foodList.refresh(
				Integer.valueOf(activity.cityId).intValue(),
				activity.pageStart, activity.sortType,
				activity.selectedCategory, activity.selectedArea);
		// Same close sequence as CloseCategoryPanelListener.
		activity.refreshing = false;
		FoodListActivity.getCategoryTab(activity).setVisibility(View.GONE);
		FoodListActivity.getArrowCategory(activity).setBackgroundResource(
				2130837535);
		FoodListActivity.getCategoryText(activity).setTextColor(-10066330);
		FoodListActivity.getCategoryText(activity).setText(((CategoryType) categories.get(position)).name);
	}
}
