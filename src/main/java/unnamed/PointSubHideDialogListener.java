/*
 * Hides PointSubActivity's bottom layout, which PointSubBuyListener shows when the points balance
 * is too low. PointSubShareListener also hides it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PointSubActivity;

public final class PointSubHideDialogListener implements View.OnClickListener {
	final PointSubActivity activity;

	public PointSubHideDialogListener(final PointSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		PointSubActivity.getBottomLayout(this.activity).setVisibility(View.GONE);
	}
}
