/*
 * Shows a message saying the feature is still being developed whenever its view on the home tab is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.tab.TabHomeActivity;

/**
 * 提示功能开发中
 * 
 */
public final class UnderDevelopmentToastListener implements View.OnClickListener {

	final TabHomeActivity activity;

	public UnderDevelopmentToastListener(final TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showMessage("功能努力开发中，敬请期待");
	}

}
