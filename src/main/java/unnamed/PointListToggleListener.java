/*
 * Flips PointListActivity's loading flag on each click. When the flag turns true the empty layout
 * is shown, and when it turns false the layout is hidden. The flag and the layout stay in step
 * only while nothing else changes them.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PointListActivity;

public final class PointListToggleListener implements View.OnClickListener {
	final PointListActivity activity;

	public PointListToggleListener(final PointListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (this.activity.loading) {
			this.activity.emptyLayout.setVisibility(View.GONE);
			this.activity.loading = false;
		} else {			this.activity.emptyLayout.setVisibility(View.VISIBLE);
			this.activity.loading = true;
		}
	}
}
