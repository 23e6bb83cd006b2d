/*
 * Broadcast receiver held by an address-list screen. It reacts only to the USER_ADDRESS action and
 * then restarts that screen's list refresh.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.user.AddressListActivity;

/**
 * Reloads the address list when an address was added or changed.
 */
public final class AddressReceiver extends BroadcastReceiver {
	final AddressListActivity activity;

	public AddressReceiver(AddressListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Other actions are ignored. Calling equals on the constant means a null action is skipped
		// without an exception.
		if ("com.zallenor.select.USER_ADDRESS".equals(intent.getAction())) {
			activity.addressList.refreshStart();
		}
	}
}
