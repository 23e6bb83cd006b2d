/*
 * On click, hides the pay option row and then opens UserShareActivity from the activity's
 * mActivity. Because the row is hidden first, it stays closed when the user comes back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;
import com.zallenor.app.user.UserShareActivity;

public final class PointSubOrderShareClickListener implements View.OnClickListener {

	final PointSubOrderActivity activity;
	public PointSubOrderShareClickListener(PointSubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PointSubOrderActivity.getPayOptionRow(activity).setVisibility(View.GONE);
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, UserShareActivity.class);
		activity.mActivity.startActivity(intent);
	}
}
