/*
 * Starts the point home screen from the second home tab on click, building the intent with the
 * tab's context and attaching no extra data.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.PointHomeActivity;
import com.zallenor.app.tab.TabHomeActivity2;

/**
 * 跳转到地点首页
 * 
 */
public final class OpenPointHomeListener2 implements View.OnClickListener {

	final TabHomeActivity2 activity;

	public OpenPointHomeListener2(final TabHomeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity.mContext,
				PointHomeActivity.class);
		activity.startActivity(intent);
	}
}
