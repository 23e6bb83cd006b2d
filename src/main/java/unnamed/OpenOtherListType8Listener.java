/*
 * Starts the other-list screen from the home tab on click, passing the int extra "type" as 8 so
 * that this list variant is requested.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.other.OtherListActivity;
import com.zallenor.app.tab.TabHomeActivity;

/**
 * 跳转到其他列表（type 8）
 * 
 */
public final class OpenOtherListType8Listener implements View.OnClickListener {

	final TabHomeActivity activity;

	public OpenOtherListType8Listener(final TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity.mContext,
				OtherListActivity.class);
		intent.putExtra("type", 8);
		activity.startActivity(intent);
	}
}
