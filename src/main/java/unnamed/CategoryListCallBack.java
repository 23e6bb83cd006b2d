/*
 * Parses a category-list response into CategoryType objects, stores the list on the
 * FoodListActivity as categories, inserts an id-0 entry for all dishes at index 0 and passes the
 * list to populateCategoryList. Failures go to the base CallBack unchanged.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.FoodListActivity;
import com.zallenor.app.type.CategoryType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CategoryListCallBack extends CallBack {

	final FoodListActivity activity;

	public CategoryListCallBack(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		Type catType = new CategoryListTypeToken(this)
				.getType();

		try {
			activity.categories = ((ArrayList<CategoryType>) gson
					.fromJson(response, catType));
			// A null parse result, as Gson gives for an empty body, leaves categories null and
			// skips the insert and display.
			if (activity.categories != null) {
				CategoryType allCategories = new CategoryType();
				allCategories.id = 0;
				allCategories.name = "全部菜品";
				activity.categories.add(0, allCategories);
				FoodListActivity.populateCategoryList(activity,
						activity.categories);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String response) {
		super.onFailure(response);
	}
}
