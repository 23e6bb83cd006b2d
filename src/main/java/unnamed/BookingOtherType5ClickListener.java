/*
 * Click handler on the booking screen that opens OtherListActivity with the int extra "type" set
 * to 5; that value is the only difference from the type 3 and 4 listeners.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.booking.BookingActivity;
import com.zallenor.app.other.OtherListActivity;

public final class BookingOtherType5ClickListener implements View.OnClickListener {

	final BookingActivity activity;
	
	public BookingOtherType5ClickListener(BookingActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
    public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, OtherListActivity.class);
		intent.putExtra("type", 5);
		activity.startActivity(intent);
	}
}
