/*
 * Opens WebviewActivity with the "type" extra 3. When WebviewActivity.type holds 3,
 * ThirdUrlCallBack's switch loads the train address.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.WebviewActivity;
import com.zallenor.app.booking.BookingActivity;

public final class BookingWebviewType3ClickListener implements View.OnClickListener {
	final BookingActivity activity;
	
	public BookingWebviewType3ClickListener(BookingActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
    public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, WebviewActivity.class);
		intent.putExtra("type", 3);
		activity.startActivity(intent);
	}
}
