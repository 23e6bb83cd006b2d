/*
 * Reacts to the city-selection broadcast: reloads the city id and name from the app preferences
 * into the FoodListActivity, shows the name in the city label, requests the area list for the new
 * city through the activity's areaCallBack, and closes all three filter panels.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.food.FoodListActivity;

public final class CitySelectReceiver extends BroadcastReceiver {

	final FoodListActivity activity;

	public CitySelectReceiver(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Any other action is ignored and leaves the activity unchanged.
		if (intent.getAction().equals("com.zallenor.select.city")) {
			activity.cityId = activity.mApp
					.getPreference("local.zallenor.cityid");
			this.activity.cityName = activity.mApp
					.getPreference("local.zallenor.city.name");
			FoodListActivity.getCityText(activity).setText("当前城市：" + this.activity.cityName);
			// The stored city id is a string; Integer.valueOf throws NumberFormatException if it
			// is not numeric, before any panel is closed.
			new Api(activity.areaCallBack, this.activity.mApp)
					.get_area(Integer.valueOf(this.activity.cityId));

			// Close the area, category and sort panels by clearing loadingMore, refreshing and
			// hasLoaded and restoring each arrow and label to the closed look.
			this.activity.loadingMore = false;
			FoodListActivity.getAreaTab(this.activity).setVisibility(View.GONE);
			FoodListActivity.getArrowArea(this.activity)
					.setBackgroundResource(2130837535);
			FoodListActivity.getAreaText(this.activity).setTextColor(-10066330);
			this.activity.refreshing = false;
			FoodListActivity.getCategoryTab(this.activity).setVisibility(View.GONE);
			FoodListActivity.getArrowCategory(this.activity)
					.setBackgroundResource(2130837535);
			FoodListActivity.getCategoryText(this.activity).setTextColor(-10066330);
			this.activity.hasLoaded = false;
			FoodListActivity.getSortTab(this.activity).setVisibility(View.GONE);
			FoodListActivity.getArrowSort(this.activity)
					.setBackgroundResource(2130837535);
			FoodListActivity.getSortText(this.activity).setTextColor(-10066330);
		}
	}
}
