/*
 * Opens the address list from the point sub-order screen with address_type 3. The screen takes a
 * selected address from an address-select broadcast in PointSubOrderReceiver.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;
import com.zallenor.app.user.AddressListActivity;

public final class PointSubOrderAddressClickListener implements View.OnClickListener {

	final PointSubOrderActivity activity;
	public PointSubOrderAddressClickListener(PointSubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, AddressListActivity.class);
		// ShakeSubAddressClickListener sends this same value, 3.
		intent.putExtra("address_type", 3);
		activity.mActivity.startActivity(intent);
	}
}
