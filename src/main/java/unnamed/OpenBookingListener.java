/*
 * Opens the booking screen from the second home tab on click, creating the intent with the tab's
 * context and starting it through the tab activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.booking.BookingActivity;
import com.zallenor.app.tab.TabHomeActivity2;

/**
 * 跳转到预约页
 * 
 */
public final class OpenBookingListener implements View.OnClickListener {

	final TabHomeActivity2 activity;

	public OpenBookingListener(final TabHomeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity.mContext,
				BookingActivity.class);
		activity.startActivity(intent);
	}
}
