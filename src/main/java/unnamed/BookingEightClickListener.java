/*
 * Click handler for a BookingActivity view: it opens OtherListActivity from the activity's
 * mContext with the integer extra "type" set to 8.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.booking.BookingActivity;
import com.zallenor.app.other.OtherListActivity;

public final class BookingEightClickListener implements View.OnClickListener
{

	
	public BookingEightClickListener(BookingActivity activity)
	{
		this.activity = activity;
	}

	public final void onClick(View view)
	{
		Intent intent = new Intent(activity.mContext, OtherListActivity.class);
		// The type value is the only difference from BookingTwoClickListener, which passes 2.
		intent.putExtra("type", 8);
		activity.startActivity(intent);
	}

	final BookingActivity activity;
}
