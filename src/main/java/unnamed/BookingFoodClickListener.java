/*
 * Click handler on the booking screen that opens FoodListActivity, using the booking activity's
 * mContext for the intent and passing no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.booking.BookingActivity;
import com.zallenor.app.food.FoodListActivity;

public final class BookingFoodClickListener implements View.OnClickListener {

	final BookingActivity activity;
	
	public BookingFoodClickListener(BookingActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
    public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, FoodListActivity.class);
		activity.startActivity(intent);
	}
}
