/*
 * Click handler with an empty body. Any view it is set on becomes clickable and takes in taps
 * without any effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PointListActivity;

public final class PointListNoOpListener implements View.OnClickListener {
	final PointListActivity activity;

	public PointListNoOpListener(final PointListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
	}
}
