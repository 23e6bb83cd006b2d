/*
 * Broadcast receiver that reloads the friend activity's list whenever it is delivered. It does not
 * check the intent's action, and it does nothing while the list has not been created yet.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.user.MyFriendActivity;

/**
 * A friend's nick changed (com.zallenor.NICK_UPDATE): the friend list reloads.
 */
public final class NickUpdateReceiver extends BroadcastReceiver {
	final MyFriendActivity activity;

	public NickUpdateReceiver(MyFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (activity.friendList != null) {
			activity.friendList.refresh();
		}
	}
}
