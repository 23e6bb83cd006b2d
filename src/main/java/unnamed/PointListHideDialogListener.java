/*
 * Used by PointListActivity for its sort overlay. GONE, unlike INVISIBLE, also gives back the
 * space the overlay took in its parent layout.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PointListActivity;

/**
 * Hides the sort layout.
 */
public final class PointListHideDialogListener implements View.OnClickListener {
	final PointListActivity activity;

	public PointListHideDialogListener(final PointListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.sortLayout.setVisibility(View.GONE);
	}
}
