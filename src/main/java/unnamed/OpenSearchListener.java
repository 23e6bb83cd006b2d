/*
 * Click handler that starts FoodSearchActivity, building the intent from the activity's mContext
 * but launching it through the FoodListActivity itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodListActivity;
import com.zallenor.app.food.FoodSearchActivity;

public final class OpenSearchListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;

	public OpenSearchListener(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity.mContext,
				FoodSearchActivity.class);
		activity.startActivity(intent);
	}
}
