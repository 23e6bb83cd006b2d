/*
 * Opens PointSearchActivity from PointListActivity with an explicit intent that has no extras,
 * started through mActivity. The click does the same as PointListOpenSearchAltListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point.PointListActivity;
import com.zallenor.app.point.PointSearchActivity;

public final class PointListOpenSearchListener implements View.OnClickListener {
	final PointListActivity activity;

	public PointListOpenSearchListener(final PointListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, PointSearchActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
