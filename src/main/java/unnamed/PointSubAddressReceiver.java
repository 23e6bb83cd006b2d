/*
 * Receives address-selection broadcasts for PointSubActivity. It reads the AddressType parcelable
 * and stores its id, as a string, as the address id. The name label gets the name. The integral
 * label is blanked to a space, and the price label gets the phone number, a newline, then
 * province, city, area and address joined together.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.point.PointSubActivity;
import com.zallenor.app.type.AddressType;

public final class PointSubAddressReceiver extends BroadcastReceiver  {
	final PointSubActivity activity;

	public PointSubAddressReceiver(final PointSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Broadcasts with any other action are ignored.
		if (intent.getAction().equals("com.zallenor.select.ADDRESS")) {
			AddressType addressType = (AddressType) intent.getParcelableExtra("addressType");
			PointSubActivity.setAddressId(this.activity, new StringBuilder().append(addressType.id).toString());
			PointSubActivity.getNameLabel(this.activity).setText(addressType.name);
			PointSubActivity.getIntegralLabel(this.activity).setText(" ");
			PointSubActivity.getPriceLabel(this.activity).setText(addressType.tel + "\n" + addressType.province + addressType.city + addressType.area + addressType.address);
		}
	}
}
