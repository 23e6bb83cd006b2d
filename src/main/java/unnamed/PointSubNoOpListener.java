/*
 * Click handler with an empty body. Any PointSubActivity view it is set on becomes clickable and
 * takes in taps without any effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PointSubActivity;

public final class PointSubNoOpListener implements View.OnClickListener {
	final PointSubActivity activity;

	public PointSubNoOpListener(final PointSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
	}
}
