/*
 * On an address-select broadcast, stores the address on ShakeSubActivity. It shows region parts
 * separated by spaces, with name and phone on a second line, and reveals the address layout. The
 * stored address is what ShakeSubSubmitClickListener checks before it submits.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallenor.app.shake.ShakeSubActivity;

public final class ShakeSubAddressReceiver extends BroadcastReceiver {
	
	final ShakeSubActivity activity;
	public ShakeSubAddressReceiver(ShakeSubActivity activity){
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.zallenor.select.ADDRESS")) {
			activity.addressType = intent.getParcelableExtra("addressType");
			// If the extra is missing, addressType becomes null, the text and layout are left
			// unchanged, and submitting is blocked again.
			if (activity.addressType != null) {
				activity.addressText.setText(activity.addressType.province + " "
						+ activity.addressType.city + " " + activity.addressType.area + " "
						+ activity.addressType.address + "\n" + activity.addressType.name + " "+ activity.addressType.tel);
				activity.addressLayout.setVisibility(View.VISIBLE);
			}
		}
	}
}
