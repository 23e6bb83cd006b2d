/*
 * Share handler for PointSubActivity. It hides the bottom layout first, then opens
 * UserShareActivity with an intent that has no extras, so the panel is already gone when the user
 * comes back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point.PointSubActivity;
import com.zallenor.app.user.UserShareActivity;

public final class PointSubShareListener implements View.OnClickListener {
	final PointSubActivity activity;

	public PointSubShareListener(final PointSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		PointSubActivity.getBottomLayout(this.activity).setVisibility(View.GONE);
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, UserShareActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
