/*
 * Hides PointListActivity's sort overlay, then starts UserSigninActivity with the integer extra
 * "type" set to 1. The overlay is hidden first so it is no longer showing when the user comes
 * back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point.PointListActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class PointListSigninListener implements View.OnClickListener {
	final PointListActivity activity;
	public PointListSigninListener(final PointListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.sortLayout.setVisibility(View.GONE);
		Intent intent = new Intent(this.activity.mContext, UserSigninActivity.class);
		intent.putExtra("type", 1);
		this.activity.startActivity(intent);
	}
}
