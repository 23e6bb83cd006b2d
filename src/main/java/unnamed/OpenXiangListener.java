/*
 * Starts XiangActivity from the second home tab when its view is clicked, creating the intent from
 * the tab's context with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabHomeActivity2;
import com.zallenor.app.xiang.XiangActivity;

/**
 * 跳转到 Xiang 页
 * 
 */
public final class OpenXiangListener implements View.OnClickListener {

	final TabHomeActivity2 activity;

	public OpenXiangListener(final TabHomeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity.mContext, XiangActivity.class);
		activity.startActivity(intent);
	}
}
