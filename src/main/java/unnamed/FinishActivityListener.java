/*
 * Click handler that closes the FoodListActivity it was built with by calling finish on it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodListActivity;

public final class FinishActivityListener
		implements
			View.OnClickListener {

	final FoodListActivity activity;

	public FinishActivityListener(FoodListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
