/*
 * Close handler for PointListActivity. Finishing mActivity ends the list screen and returns to
 * whatever screen launched it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PointListActivity;

public final class PointListCloseListener implements View.OnClickListener {
	final PointListActivity activity;

	public PointListCloseListener(final PointListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.mActivity.finish();
	}
}
