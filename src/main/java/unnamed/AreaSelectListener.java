/*
 * Click handler for one row of the area list: applies that area's id as the activity's pageStart,
 * reloads the food list with the current filters, then closes the area panel and shows the chosen
 * name as the tab label.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodListActivity;
import com.zallenor.app.type.AreaType;

import java.util.ArrayList;

public final class AreaSelectListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;
	private final ArrayList areas;
	private final int position;

	public AreaSelectListener(FoodListActivity activity, ArrayList areas,
			int position) {
		this.activity = activity;

		this.areas = areas;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// The id is stored before refresh, so the reload already uses the new value.
		activity.pageStart = ((AreaType) areas.get(position)).id;
		activity.foodList.refresh(
				Integer.valueOf(activity.cityId).intValue(),
				activity.pageStart, activity.sortType,
				activity.selectedCategory, activity.selectedArea);
		// Same close sequence as CloseAreaPanelListener.
		activity.loadingMore = false;
		FoodListActivity.getAreaTab(activity).setVisibility(View.GONE);
		FoodListActivity.getArrowArea(activity).setBackgroundResource(2130837535);
		FoodListActivity.getAreaText(activity).setTextColor(-10066330);
		FoodListActivity.getAreaText(activity).setText(((AreaType) areas.get(position)).name);
	}
}
