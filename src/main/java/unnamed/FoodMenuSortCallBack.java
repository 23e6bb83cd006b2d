/*
 * Handles the category-list response for a FoodMenuActivity: parses it into TableSort entries,
 * puts an all-dishes entry with value 0 first, sets the price label and passes the list to
 * populateCategories. It then requests the dishes for the activity's uuid with argument 0, using
 * getResFood when type is 2 and getTakeoutFood otherwise.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.food.FoodMenuActivity;
import com.zallenor.app.type.TableSort;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FoodMenuSortCallBack extends CallBack {

	final FoodMenuActivity activity;

	public FoodMenuSortCallBack(FoodMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		Type listType = new FoodMenuSortTypeToken(this)
				.getType();

		try {
			// An empty or null body yields a null result, which is treated as no categories.
			ArrayList sorts = gson.fromJson(
					response, listType);
			if (sorts == null) {
				sorts = new ArrayList();
			}
			sorts.add(0, new TableSort("全部菜品", "0"));
			activity.priceText.setText("全部菜品");
			FoodMenuActivity.populateCategories(activity, sorts);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		// The dish request is sent whether or not the parse above succeeded.
		if (activity.type == 2) {
			new Api(this.activity.menuCallBack, activity.mApp).getResFood(
					activity.uuid, "0");
			activity.dismissLoadingLayout();
		} else {
			new Api(this.activity.menuCallBack, activity.mApp).getTakeoutFood(
					activity.uuid, "0");
			activity.dismissLoadingLayout();
		}
	}

	@Override
	public final void onFailure(String response) {
		super.onFailure(response);
		activity.showMessage(response);
		activity.dismissLoadingLayout();
	}
}
