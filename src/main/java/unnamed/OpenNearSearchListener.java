/*
 * Opens the nearby search screen from the home tab when its view is clicked, building the intent
 * from the tab's context with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.near.NearSearchActivity;
import com.zallenor.app.tab.TabHomeActivity;

/**
 * 跳转到附近搜索页
 * 
 */
public final class OpenNearSearchListener implements View.OnClickListener {

	final TabHomeActivity activity;

	public OpenNearSearchListener(final TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity.mContext,
				NearSearchActivity.class);
		activity.startActivity(intent);
	}
}
