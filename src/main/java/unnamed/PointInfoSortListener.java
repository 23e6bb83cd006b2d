/*
 * Click handler for PointInfoActivity's sort buttons. It casts the clicked view to Button before
 * passing it to selectedSort2, so it must only be attached to Button views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallenor.app.point.PointInfoActivity;

public final class PointInfoSortListener implements View.OnClickListener {
	final PointInfoActivity activity;

	public PointInfoSortListener(final PointInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Button button = (Button) v;
		this.activity.selectedSort2(button);
	}
}
