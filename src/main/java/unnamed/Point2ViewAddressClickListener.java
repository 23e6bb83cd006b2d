/*
 * Click handler on the detail screen that decides between two outcomes. When the app reports no
 * logged-in user, it shows the sign-in tip. Otherwise it starts AddressListActivity from
 * mActivity, passing address_type 3 as an extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.user.AddressListActivity;

public final class Point2ViewAddressClickListener implements View.OnClickListener
{
	public Point2ViewAddressClickListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		if (!activity.mApp.isLogged())
		{
			activity.signInTipContainer.setVisibility(View.VISIBLE);
		} else
		{
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, AddressListActivity.class);
			intent.putExtra("address_type", 3);
			activity.mActivity.startActivity(intent);
		}
	}

	final Point2ViewActivity activity;
}
