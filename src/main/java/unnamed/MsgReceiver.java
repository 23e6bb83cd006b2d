/*
 * Rebuilds the message tab's list adapter when a new-message or refresh broadcast arrives. A
 * new-message broadcast first sets the list type from its "type" extra, which defaults to 0. A
 * refresh keeps the current type.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.list.TabMsglist;
import com.zallenor.app.tab.TabMsgActivity;

/**
 * 未读消息更新回调
 * 
 */
public final class MsgReceiver extends BroadcastReceiver {

	final TabMsgActivity activity;

	public MsgReceiver(final TabMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Broadcasts with any other action leave the activity untouched.
		if (intent.getAction().equals("com.zallenor.MSG_NEW")) {
			activity.listType = intent.getIntExtra("type", 0);
			activity.messageAdapter = new TabMsglist(activity.messageList,
					activity, activity.listType);
		} else if (intent.getAction().equals("com.zallenor.MSG_REFRESH")) {
			activity.messageAdapter = new TabMsglist(activity.messageList,
					activity, activity.listType);
		}
	}
}
