/*
 * Broadcast receiver that refreshes the activity's prize record list, but only for the
 * com.zallenor.shake.update action. Other actions delivered to it are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.shake.ShakeListActivity;

/**
 * Reloads the prize records after a prize was claimed.
 */
public final class RecordUpdateReceiver extends BroadcastReceiver {
	final ShakeListActivity activity;

	public RecordUpdateReceiver(ShakeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("com.zallenor.shake.update".equals(intent.getAction())) {
			activity.recordList.refresh();
		}
	}
}
