package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodTableActivity;

/**
 * Sends the chosen table back to the order form by the "com.zallenor.TABLE" broadcast and closes
 * the screen; with no table chosen it sends empty values.
 */
public final class TableConfirmClickListener implements View.OnClickListener {
	final FoodTableActivity activity;

	public TableConfirmClickListener(FoodTableActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent("com.zallenor.TABLE");
		if (activity.tableId != null) {
			intent.putExtra("name", activity.tableName);
			intent.putExtra("tableid", activity.tableId);
			intent.putExtra("num", activity.tableDate);
			intent.putExtra("minMoney", activity.tableTime);
		} else {
			intent.putExtra("name", "");
			intent.putExtra("tableid", "0");
			intent.putExtra("num", "");
			intent.putExtra("minMoney", "0");
		}
		activity.sendBroadcast(intent);
		activity.finish();
	}
}
