/*
 * Parses an area-list response into AreaType objects, stores the list on the FoodListActivity,
 * puts an id-0 entry for all areas at index 0 and passes the list to populateAreaList. Failures go
 * to the base CallBack unchanged.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.FoodListActivity;
import com.zallenor.app.type.AreaType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AreaListCallBack
		extends
			CallBack {

	final FoodListActivity activity;

	public AreaListCallBack(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		Type listType = new AreaListTypeToken(this)
				.getType();
		try {
			activity.areas = ((ArrayList) gson.fromJson(response,
					listType));
			// Gson returns null for an empty body, so areas is then left null and nothing is
			// shown.
			if (activity.areas != null) {
				AreaType allAreas = new AreaType();
				allAreas.id = 0;
				allAreas.name = "全部地区";
				activity.areas.add(0, allAreas);
				FoodListActivity.populateAreaList(activity, activity.areas);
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
