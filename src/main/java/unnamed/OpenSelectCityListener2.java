/*
 * Launches the city-selection screen from the second home tab, passing the int extra "first" as 2.
 * The intent is bound to, and started from, mActivity rather than the tab object.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.SelectCityActivity;
import com.zallenor.app.tab.TabHomeActivity2;

/**
 * 跳转到城市选择页
 * 
 */
public final class OpenSelectCityListener2 implements View.OnClickListener {

	final TabHomeActivity2 activity;

	public OpenSelectCityListener2(final TabHomeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent();
		intent.setClass(activity.mActivity, SelectCityActivity.class);
		intent.putExtra("first", 2);
		activity.mActivity.startActivity(intent);
	}
}
