/*
 * Opens the shared other-list screen from the home tab with the int extra "type" set to 2, which
 * that screen receives to decide which list to show.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.other.OtherListActivity;
import com.zallenor.app.tab.TabHomeActivity;

/**
 * 跳转到其他列表（type 2）
 * 
 */
public final class OpenOtherListType2Listener implements View.OnClickListener {

	final TabHomeActivity activity;

	public OpenOtherListType2Listener(final TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent marriageIntent = new Intent(activity.mContext,
				OtherListActivity.class);
		marriageIntent.putExtra("type", 2);
		activity.startActivity(marriageIntent);
	}
}
