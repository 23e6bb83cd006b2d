/*
 * Opens PointSearchActivity from PointListActivity with an explicit intent that has no extras,
 * started through mActivity. The click does the same as PointListOpenSearchListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point.PointListActivity;
import com.zallenor.app.point.PointSearchActivity;

public final class PointListOpenSearchAltListener implements View.OnClickListener{
	final PointListActivity activity;
	public PointListOpenSearchAltListener(final PointListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, PointSearchActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
