/*
 * Opens AddressListActivity from PointSubActivity with the integer extra "address_type" set to 3.
 * It does not ask for an activity result. PointSubAddressReceiver picks up address selections that
 * arrive as broadcasts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point.PointSubActivity;
import com.zallenor.app.user.AddressListActivity;

public final class PointSubAddressListener implements View.OnClickListener {
	final PointSubActivity activity;

	public PointSubAddressListener(final PointSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, AddressListActivity.class);
		intent.putExtra("address_type", 3);
		this.activity.mActivity.startActivity(intent);
	}
}
