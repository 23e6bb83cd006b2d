/*
 * Opens map navigation for the viewed item. It passes exact coordinates when both lat and lng are
 * present and an address string otherwise, and in every case it passes the item name as the marker
 * tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.map.MapNavActivity;
import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewMapClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewMapClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		final Intent mapIntent = new Intent(this.activity.mContext, MapNavActivity.class);
		// If either coordinate is null, the address branch runs. For example, 中山路1号 with a saved
		// city 广州 is sent as 广州中山路1号, while an address that already contains 市 is sent unchanged.
		if (this.activity.viewType.lat!=null&&this.activity.viewType.lng!=null) {
			mapIntent.putExtra("zallenor.extra.map.lng", this.activity.viewType.lng);
			mapIntent.putExtra("zallenor.extra.map.lat", this.activity.viewType.lat);
		} else {
			// prefix the current city when the address names no province or city
			mapIntent.putExtra("zallenor.extra.map.addr", !this.activity.viewType.address.contains("省")&&!this.activity.viewType.address.contains("市") ? this.activity.mApp.getPreference("local.zallenor.city.name")+this.activity.viewType.address : this.activity.viewType.address);
		}
		mapIntent.putExtra("zallenor.extra.map.marker.tip", this.activity.viewType.name);
		this.activity.startActivity(mapIntent);
	}

}
