/*
 * Updates the point sub-order screen from broadcasts. An address selection fills the name, phone
 * and address fields. Two payment result actions set payStatus to 2 or 3, and a pay-set action
 * reloads user info through userInfoCallBack. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.api.Api;
import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderReceiver extends BroadcastReceiver {
	
	final PointSubOrderActivity activity;
	public PointSubOrderReceiver(PointSubOrderActivity activity){
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.zallenor.select.ADDRESS")) {
			// The parcelable replaces any earlier address on the activity before the text fields
			// are filled from it.
			activity.address = intent
					.getParcelableExtra("addressType");
			activity.nameText.setText(activity.address.name);
			activity.telText.setText(activity.address.tel);
			// Province, city, area and street are joined with no separators.
			// ShakeSubAddressReceiver uses a spaced format instead.
			String addressString = activity.address.province
					+ activity.address.city + activity.address.area
					+ activity.address.address;
			activity.addressText.setText(addressString);
		} else if (intent.getAction().equals(
				"order.wechat.success")) {
			// 2 marks the success action and 3 the failure action. Other code on the activity
			// reads payStatus.
			activity.payStatus = 2;
		} else if (intent.getAction().equals(
				"order.wechat.fail")) {
			activity.payStatus = 3;
		} else if (intent.getAction().equals(
				"com.zallenor.PAYSET")) {
			Api api = new Api(activity.userInfoCallBack, activity.mApp);
			api.getUserInfo();
		}
	}
}
