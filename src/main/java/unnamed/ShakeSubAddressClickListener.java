/*
 * Opens the address list from the prize claim screen with address_type 3, the same value the point
 * sub-order screen sends. ShakeSubAddressReceiver picks up the chosen address from a broadcast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.shake.ShakeSubActivity;
import com.zallenor.app.user.AddressListActivity;

public final class ShakeSubAddressClickListener implements View.OnClickListener {

	final ShakeSubActivity activity;
	public ShakeSubAddressClickListener(ShakeSubActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, AddressListActivity.class);
		intent.putExtra("address_type", 3);
		activity.mActivity.startActivity(intent);
	}
}
