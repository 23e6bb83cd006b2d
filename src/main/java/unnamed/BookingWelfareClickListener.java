/*
 * Click handler that opens a fixed web page in whichever app handles ACTION_VIEW for it, outside
 * this app's own WebView.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallenor.app.booking.BookingActivity;

public final class BookingWelfareClickListener implements View.OnClickListener {
	
	final BookingActivity activity;
	
	public BookingWelfareClickListener(BookingActivity activity){
		super();
		this.activity = activity;
	}

	@Override
    public final void onClick(View arg0) {
		Uri uri = Uri.parse("https://shop.example/weizhan/pages/member/newWelfare?i=roxFZg");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// startActivity throws when no app can handle the link; the catch only logs it, so the
		// click then does nothing.
		try {
			activity.mActivity.startActivity(intent);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
