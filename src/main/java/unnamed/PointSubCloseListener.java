/*
 * Close handler for PointSubActivity. Finishing mActivity ends the purchase screen and returns to
 * whatever screen launched it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PointSubActivity;

public final class PointSubCloseListener implements View.OnClickListener {
	final PointSubActivity activity;

	public PointSubCloseListener(final PointSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.mActivity.finish();
	}
}
