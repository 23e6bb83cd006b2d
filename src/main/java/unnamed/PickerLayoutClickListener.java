package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodSubOrderActivity;

/**
 * Consumes clicks on the time picker's backdrop; the picker closes when a time is chosen.
 */
public final class PickerLayoutClickListener implements View.OnClickListener {
	final FoodSubOrderActivity activity;

	public PickerLayoutClickListener(FoodSubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
