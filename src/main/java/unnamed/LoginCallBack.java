/*
 * Callback for the chat login result. On success it adds the activity's connection and
 * group-change listeners, creating each once and caching it on MainActivity. It then marks the
 * chat SDK initialised, creates the invite DAO and fetches groups. Finally it posts what = 2 to
 * mainHandler, so the follow-up work runs on that handler's thread rather than the SDK's callback
 * thread. Progress and error reports are ignored.
 */
package unnamed;

import android.os.Message;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.zallenor.app.MainActivity;
import com.zallenor.app.MainActivity.MyConnectionListener;
import com.zallenor.app.MainActivity.MyGroupChangeListener;
import com.zallenor.app.chat.db.InviteMessgeDao;

public final class LoginCallBack implements EMCallBack {
	
	final MainActivity activity;

	public LoginCallBack(MainActivity main){
		this.activity = main;
	}
	
	@Override
	public final void onSuccess() {
		if (MainActivity.getConnectionListener(activity) == null) {
			MainActivity.setConnectionListener(activity, new MyConnectionListener(activity));
		}
		EMChatManager.getInstance().addConnectionListener(MainActivity.getConnectionListener(activity));

		if (MainActivity.getGroupChangeListener(activity) == null) {
			MainActivity.setGroupChangeListener(activity, new MyGroupChangeListener(activity));
		}
		EMGroupManager.getInstance().addGroupChangeListener(MainActivity.getGroupChangeListener(activity));

		// Called only after both listeners are added, the same order as ActionReceiver's
		// CHAT_SIGNUP branch.
		EMChat.getInstance().setAppInited();
		activity.inviteDao = new InviteMessgeDao(activity.mActivity.getBaseContext());
		MainActivity.fetchGroups();
		Message msg = new Message();
		msg.what = 2;
		activity.mainHandler.sendMessage(msg);
	}

	@Override
	public final void onProgress(int progress, String status) {
		
	}

	@Override
	public final void onError(int code, String message) {
		
	}
}
