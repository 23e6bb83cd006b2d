/*
 * Handles app-wide broadcasts for the main activity. Depending on the action, it finishes the
 * activity, binds or unbinds push with the server, forces a logout with a reason toast, refetches
 * user info, finishes chat setup after login, or recomputes the unread badge. Each action string
 * selects one branch of a single if/else chain, and unknown actions have no effect. The receiver
 * holds only the activity reference and writes its public fields (tabName, tabKey, conversations,
 * inviteDao, unreadBadge), so it must be registered and unregistered within that activity's
 * lifetime.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.mslibs.utils.NotificationsUtil;
import com.zallenor.app.MainActivity;
import com.zallenor.app.MainActivity.MyConnectionListener;
import com.zallenor.app.MainActivity.MyGroupChangeListener;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.db.InviteMessgeDao;

public final class ActionReceiver extends BroadcastReceiver {

	final MainActivity activity;
	
	public ActionReceiver(MainActivity main){
		super();
		this.activity = main;
	}
	
	@Override
    public final void onReceive(Context context, Intent intent) {
		// getAction() is dereferenced with no null check, so every intent delivered here must
		// carry an action.
		if (intent.getAction().equals("com.zallenor.first")) {
			activity.finish();
		}else if(intent.getAction().equals("com.zallenor.pushonbind")){
			// The push user id and channel id are kept on the activity because the unbind branch
			// later sends the same pair back with flag 0.
			activity.tabName = intent.getStringExtra("intent.zallenor.push.userid");
			activity.tabKey = intent.getStringExtra("intent.zallenor.push.channelid");
			String token = activity.app.getToken();
			Api api = new Api(activity.signinCallBack, activity.app);
			// Flag 1 registers the binding; the server reply goes to activity.signinCallBack.
			api.bind_push(activity.tabName, activity.tabKey, 1, token);
		}else if(intent.getAction().equals("com.zallenor.bindpush")){
			MainActivity.initPush(activity);
		}else if(intent.getAction().equals("com.zallenor.unbindpush")){
			MainActivity.stopPush(activity);
			// Unbinding uses the token from the intent extra, not app.getToken(), so the sender
			// must supply it; the null callback means the reply is not handled.
			String token = intent.getStringExtra("zallenor.intent.extra.push.token");
			Api api = new Api(null, activity.app);
			api.bind_push(activity.tabName, activity.tabKey, 0, token);
			activity.finish();
		}else if(intent.getAction().equals("com.zallenor.ERROR_FINIFH")) {
			// 退出程序中
			int type = intent.getIntExtra("type", 0);
			// The saved token and uuid are cleared before logout, so later reads of these
			// preferences find no session.
			activity.app.setPreference("local.zallenor.token", null);
			activity.app.setPreference("local.zallenor.uuid", null);
			activity.app.logout();
			// The type values come from DisconnectRunnable: 1 is a server connection failure, 2 is
			// signed in elsewhere, and 3 is account removed. Any other value, including the
			// default 0 when the extra is absent, shows the generic session-expired message.
			if(type == 1){
				NotificationsUtil.ToastLongMessage(activity.mActivity.getBaseContext(), "连接服务器失败，请重新登录");
			}else if(type == 2){
				NotificationsUtil.ToastLongMessage(activity.mActivity.getBaseContext(), "用户在其他地方登录，请重新登录");
			}else if(type == 3) {
				NotificationsUtil.ToastLongMessage(activity.mActivity.getBaseContext(), "帐号已经被移除");
			}else{
				NotificationsUtil.ToastLongMessage(activity.mActivity.getBaseContext(), "用户状态失效，请重新登录");
			}
			activity.finish();
		}else if (intent.getAction().equals("zallenor.user.signin")){
    		// Sign-in and profile update both refetch user info into the same userInfoCallBack.
    		Api api = new Api(activity.userInfoCallBack, activity.app);
			api.getUserInfo();
    	}else if (intent.getAction().equals("zallenor.user.update")){
    		Api api = new Api(activity.userInfoCallBack, activity.app);
			api.getUserInfo();
    	}else if (intent.getAction().equals("com.zallenor.CHAT_SIGNUP")) {
    		// 登录成功后，初始化环信聊天设置
    		if (MainActivity.getConnectionListener(activity) == null) {
    			MainActivity.setConnectionListener(activity, new MyConnectionListener(activity));
    		}
    		EMChatManager.getInstance().addConnectionListener(MainActivity.getConnectionListener(activity));
    		if (MainActivity.getGroupChangeListener(activity) == null) {
    			MainActivity.setGroupChangeListener(activity, new MyGroupChangeListener(activity));
    		}
    		EMGroupManager.getInstance().addGroupChangeListener(MainActivity.getGroupChangeListener(activity));

    		// The SDK is marked initialised only after both listeners are added, in the same order
    		// LoginCallBack.onSuccess uses.
    		EMChat.getInstance().setAppInited();
    		activity.inviteDao = new InviteMessgeDao(activity.mActivity.getBaseContext());
    		MainActivity.fetchGroups();
    		
    		// Unread counts are summed over all conversations and the display is capped. For
    		// example, 3 + 120 = 123 shows "99+", 42 shows "42", and 0 or a null or empty list
    		// hides the badge.
    		activity.conversations = MainActivity.getConversations();
    		if (activity.conversations != null) {
    			int count = 0;
    			if (activity.conversations.size() > 0) {
    				for (int i = 0; i < activity.conversations.size(); i++) {
    					count += activity.conversations.get(i).getUnreadMsgCount();
    				}
    				if (count > 0) {
    					if (count > 99) {
    						activity.unreadBadge.setText("99+");
    					} else {
    						activity.unreadBadge.setText(count + "");
    					}
    					activity.unreadBadge.setVisibility(View.VISIBLE);
    				} else {
    					activity.unreadBadge.setVisibility(View.GONE);
    				}
    			} else {
    				activity.unreadBadge.setVisibility(View.GONE);
    			}
    		} else {
    			activity.unreadBadge.setVisibility(View.GONE);
    		}
    	}else if (intent.getAction().equals("com.zallenor.MSG_REFRESH")) {
    		// Repeats the badge recount without redoing any chat initialisation.
    		activity.conversations = MainActivity.getConversations();
			if (activity.conversations != null) {
				int count = 0;
				if (activity.conversations.size() > 0) {
					for (int i = 0; i < activity.conversations.size(); i++) {
						count += activity.conversations.get(i).getUnreadMsgCount();
					}
					if (count > 0) {
						if (count > 99) {
							activity.unreadBadge.setText("99+");
						} else {
							activity.unreadBadge.setText(count + "");
						}
						activity.unreadBadge.setVisibility(View.VISIBLE);
					} else {
						activity.unreadBadge.setVisibility(View.GONE);
					}
				} else {
					activity.unreadBadge.setVisibility(View.GONE);
				}
			} else {
				activity.unreadBadge.setVisibility(View.GONE);
			}
    	}else if (intent.getAction().equals("com.zallenor.SAID_NUM")) {
    	}
	}
}
