/*
 * Click handler that starts SelectCityActivity through the FoodListActivity's mActivity, passing
 * the integer extra first with the value 2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.SelectCityActivity;
import com.zallenor.app.food.FoodListActivity;

public final class OpenCitySelectListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;

	public OpenCitySelectListener(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, SelectCityActivity.class);
		intent.putExtra("first", 2);
		activity.mActivity.startActivity(intent);
	}

}
