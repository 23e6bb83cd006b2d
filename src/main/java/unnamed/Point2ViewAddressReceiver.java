/*
 * Broadcast receiver for the detail screen that handles intents with the select-address action. It
 * takes the AddressType extra, stores it in addressInfo and shows province, city, area and address
 * in nameText, joined with no separator.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.type.AddressType;

public final class Point2ViewAddressReceiver extends BroadcastReceiver
{
	public Point2ViewAddressReceiver(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		if (intent.getAction().equals("com.zallenor.select.ADDRESS"))
		{
			activity.addressInfo = (AddressType) intent
					.getParcelableExtra("addressType");
			// Example: province A, city B, area C and address D are shown as ABCD.
			activity.nameText
					.setText((new StringBuilder(String
							.valueOf(activity.addressInfo.province)))
							.append(activity.addressInfo.city)
							.append(activity.addressInfo.area)
							.append(activity.addressInfo.address).toString());
		}
	}

	final Point2ViewActivity activity;
}
