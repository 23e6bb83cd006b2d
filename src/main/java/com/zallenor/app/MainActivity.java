/*
 * Hosts the four bottom tabs and ties the app's own login state to the chat SDK, the push service
 * and a set of local broadcasts. onCreate either sends the user back to sign-in when saved state
 * marks the account as removed or conflicted, or builds the tabs, starts push, registers
 * ActionReceiver, requests user info and logs the stored uuid into the chat SDK. onResume and
 * saveInviteMessage recompute the unread badge from loadConversations. The nested listeners write
 * group event details into the activity's public fields, then notify through mainHandler, a
 * broadcast or saveInviteMessage; onDestroy undoes the registrations.
 */
package com.zallenor.app;

import android.app.Activity;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroupManager;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MD5;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.chat.db.InviteMessgeDao;
import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.tab.TabHomeActivity2;
import com.zallenor.app.tab.TabMsgActivity;
import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.tab.TabShakeActivity;
import com.zallenor.app.user.UserSigninActivity;
import com.zallenor.app.util.PushUtils;
import com.zallenor.app.util.TableOperate;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import unnamed.ActionReceiver;
import unnamed.ConflictCallBack;
import unnamed.GroupsFetchCallBack;
import unnamed.LoginCallBack;
import unnamed.MainMessageHandler;
import unnamed.PushInfoCallBack;
import unnamed.UserCheckCallBack;
import unnamed.UserInfoCallBack;
import com.easemob.EMConnectionListener;
import unnamed.DisconnectRunnable;
import unnamed.SyncThread;
import android.os.Message;
import com.easemob.EMGroupChangeListener;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.zallenor.app.chat.domain.InviteMessage.InviteMesageStatus;
import java.util.UUID;

public class MainActivity extends TabActivity {

	private TabHost tabHost;
	public Activity mActivity;
	public MainApplication app;
	private final String tagName = "MainActivity";

	/**
	 * Both stay null unless set through setConnectionListener or setGroupChangeListener; onDestroy
	 * removes only what was set.
	 */
	private MyConnectionListener connectionListener = null;
	private MyGroupChangeListener groupChangeListener = null;

	public String tabName;
	public String tabKey;
	/**
	 * Saved together with accountRemoved by onSaveInstanceState and read back at the top of
	 * onCreate, so a recreated activity goes straight to sign-in.
	 */
	public boolean isConflict = false;

	// 账号已被移除
	private boolean accountRemoved = false;
	int conflictCount = 0;
	public TextView unreadBadge;
	public InviteMessgeDao inviteDao;

	public CallBack signinCallBack = new PushInfoCallBack(this);
	public CallBack userInfoCallBack = new UserInfoCallBack(this);

	CallBack groupsCallBack = new UserCheckCallBack(this);

	/**
	 * Written by the group listener callbacks; each event updates only the fields it has, so the
	 * others may still hold values from an earlier event.
	 */
	public String group_id;
	public String group_name;
	public String accepter_;
	public String applyer_;
	public String inviter_;
	public String reason_;
	/**
	 * Records which group callback fired last: 1 invitation, 2 declined invitation, 3 user
	 * removed, 4 group destroyed, 5 application, 6 application accepted.
	 */
	public int type = 0;
	BroadcastReceiver receiver;
	/**
	 * Created at field initialisation with a back-reference; group listeners send it messages with
	 * only what = 1, so event data travels through the activity fields.
	 */
	public final Handler mainHandler = new MainMessageHandler(this);
	
	public CallBack conflictCallBack = new ConflictCallBack(this);
	public List<EMConversation> conversations;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both flags come from keys that onSaveInstanceState writes. An account removal also logs
		// out of the chat SDK; either way the activity finishes and returns before content is set,
		// so no tabs, receiver or push are set up.
		if (savedInstanceState != null
				&& savedInstanceState.getBoolean("com.yue.ding.account_removed", false)) {
			// 账号已被移除，退出后重新登录
			DemoHXSDKHelper.getInstance().logout(true, null);
			finish();
			startActivity(new Intent(this, UserSigninActivity.class));
			return;
		} else if (savedInstanceState != null
				&& savedInstanceState.getBoolean("isConflict", false)) {
			finish();
			startActivity(new Intent(this, UserSigninActivity.class));
			return;
		}
		setContentView(R.layout.activity_main);

		unreadBadge = (TextView) findViewById(R.id.unread_msg_number);

		mActivity = this;
		// Guards against building tabs twice on the same instance, since tabHost is assigned only
		// just below.
		if (tabHost != null) {
			throw new IllegalStateException(
					"Trying to intialize already initializd TabHost");
		}
		tabHost = getTabHost();
		// 首页 摇一摇 消息 我的
		app = (MainApplication) getApplication();

		// Tabs are added in display order with the tags home, near, msg and my.
		TableOperate.addTab(tabHost, "首页", R.drawable.tb_main, "home",
				new Intent(this, TabHomeActivity2.class));

		TableOperate.addTab(tabHost, "摇一摇", R.drawable.tb_shake, "near",
				new Intent(this, TabShakeActivity.class));

		TableOperate.addTab(tabHost, "消息", R.drawable.tb_msg, "msg",
				new Intent(this, TabMsgActivity.class));

		TableOperate.addTab(tabHost, "我的", R.drawable.tb_my, "my",
				new Intent(this, TabMyActivity2.class));

		// Build.VERSION.SDK is a string, so it is parsed to an Integer; the padding reset runs
		// only on API levels below 4.
		if (new Integer(Build.VERSION.SDK) < 4) {
			// 1.5 bug
			FrameLayout tabcontent = (FrameLayout) findViewById(android.R.id.tabcontent);
			tabcontent.setPadding(0, 0, 0, 0);
		}

		initPush(this);

		receiver = new ActionReceiver(this);

		// ActionReceiver gets all actions below and stays registered until onDestroy; on the
		// early-return paths above it is never created.
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.SAID_NUM");
		filter.addAction("com.zallenor.first");
		filter.addAction("com.zallenor.bindpush");
		filter.addAction("com.zallenor.ERROR_FINIFH");
		filter.addAction("com.zallenor.pushonbind");
		filter.addAction("com.zallenor.unbindpush");
		filter.addAction("zallenor.user.signin");
		filter.addAction("com.zallenor.CHAT_SIGNUP");
		filter.addAction("zallenor.user.update");
		filter.addAction("com.zallenor.MSG_REFRESH");

		this.registerReceiver(receiver, filter);

		// Starts an asynchronous user-info request whose result goes to userInfoCallBack, before
		// the chat login below.
		isValid();

			if (app.isLogged()) {
				// The chat login uses the stored uuid as user name and its MD5 hash as password,
				// logging out any existing chat session first; with no uuid, the app's token and
				// uuid are cleared and the user is sent to sign in.
				String uuid = app.getPreference("local.zallenor.uuid");
				if (null != uuid && uuid.length() > 0) {
					if (HXSDKHelper.getInstance().isLogined()) {
						app.logout();
					}
					EMChatManager.getInstance().login(uuid,
							MD5.MD5Encode(uuid), new LoginCallBack(this));
				} else {
					Toast.makeText(getBaseContext(), "用户状态失效，请重新登录",
							Toast.LENGTH_SHORT).show();
					Intent intent = new Intent();
					intent.setClass(mActivity, UserSigninActivity.class);
					mActivity.startActivity(intent);
					app.setPreference("local.zallenor.token", null);
					app.setPreference("local.zallenor.uuid", null);
					finish();
					return;
				}
			}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// These keys must match the ones read at the top of onCreate.
		outState.putBoolean("isConflict", isConflict);
		outState.putBoolean("com.yue.ding.account_removed", accountRemoved);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (app.isLogged()) {
			// Called with a null callback, so its result is not handled here.
			new Api(null, app).firstSingin();
			
			conversations = loadConversations();
			if (conversations != null) {
				if (conversations.size() > 0) {
					// The badge sums unread counts over conversations that have messages: counts
					// 3, 0 and 5 show "8", a total of 120 shows "99+", and a zero total, an empty
					// list or a logged-out user hides it.
					int unreadMsgCountTotal = 0;
					for (int i = 0; i < conversations.size(); i++) {
						unreadMsgCountTotal = unreadMsgCountTotal
								+ conversations.get(i).getUnreadMsgCount();
					}
					if (unreadMsgCountTotal > 0) {
						if (unreadMsgCountTotal > 99) {
							unreadBadge.setText("99+");
						} else {
							unreadBadge.setText(String.valueOf(unreadMsgCountTotal));
						}
						unreadBadge.setVisibility(View.VISIBLE);
					} else {
						unreadBadge.setVisibility(View.GONE);
					}
				} else {
					unreadBadge.setVisibility(View.GONE);
				}
			} else {
				unreadBadge.setVisibility(View.GONE);
			}
		} else {
			unreadBadge.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// receiver is null when onCreate returned early, so unregistering is skipped then.
		if (receiver != null) {
			this.unregisterReceiver(receiver);
		}
		if (groupChangeListener != null) {
			EMGroupManager.getInstance().removeGroupChangeListener(
					groupChangeListener);
		}
		if (connectionListener != null) {
			EMChatManager.getInstance().removeConnectionListener(
					connectionListener);
		}
	}

	public void isValid() {
		if (app.isLogged()) {
			new Api(userInfoCallBack, app).getUserInfo();
		}
	}

	/**
	 * Push starts with bind type 0 and the value PushUtils.getMetaValue returns for
	 * com.baidu.push.API_KEY.
	 */
	public static void initPush(MainActivity p) {
		p.startPush();
	}

	private void startPush() {
		PushManager.startWork(getApplicationContext(),
				0,
				PushUtils.getMetaValue(this, "com.baidu.push.API_KEY"));
	}

	public static void stopPush(MainActivity p) {
		PushManager.stopWork(p.getApplicationContext());
	}

	/**
	 * Every path saves msg to inviteDao, which must be set before this call because it is
	 * dereferenced directly; then the badge is recomputed as in onResume and the notifier fires
	 * with a null message.
	 */
	public static void saveInviteMessage(MainActivity p, InviteMessage msg) {
		// 保存邀请消息
		List<InviteMessage> msgs = p.inviteDao.getMessagesList();
		if (msgs != null && msgs.size() > 0) {
			InviteMessage ms = msgs.get(msgs.size() - 1);
			if (ms.getGroupId().equals(msg.getGroupId()) && ms.getFrom().equals(msg.getFrom()) && ms.getReason().equals(msg.getReason())) {
				p.inviteDao.saveMessage(msg);
			} else {
				p.inviteDao.saveMessage(msg);
			}
		} else {
			p.inviteDao.saveMessage(msg);
		}

		p.conversations = loadConversations();
		if (p.conversations != null) {
			if (p.conversations.size() > 0) {
				int unreadMsgCountTotal = 0;
				for (int i = 0; i < p.conversations.size(); i++) {
					unreadMsgCountTotal = unreadMsgCountTotal
							+ p.conversations.get(i).getUnreadMsgCount();
				}
				if (unreadMsgCountTotal > 0) {
					if (unreadMsgCountTotal > 99) {
						p.unreadBadge.setText("99+");
					} else {
						p.unreadBadge.setText(String.valueOf(unreadMsgCountTotal));
					}
					p.unreadBadge.setVisibility(View.VISIBLE);
				} else {
					p.unreadBadge.setVisibility(View.GONE);
				}
			} else {
				p.unreadBadge.setVisibility(View.GONE);
			}
		} else {
			p.unreadBadge.setVisibility(View.GONE);
		}

		// 提醒新消息
		HXSDKHelper.getInstance().getNotifier().viberateAndPlayTone(null);

	}

	public static void fetchGroups() {
		HXSDKHelper.getInstance().asyncFetchGroupsFromServer(
				new GroupsFetchCallBack());
	}

	/**
	 * Raw List view of loadConversations for callers outside this class.
	 */
	public static List getConversations() {
		return loadConversations();
	}

	/**
	 * 获取会话列表
	 * 
	 * @return
	 */
	private static List<EMConversation> loadConversations() {
		// 获取所有会话，包括陌生人
		Hashtable<String, EMConversation> conversations = EMChatManager
				.getInstance().getAllConversations();
		// 过滤掉messages size为0的conversation
		List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
		// Iterates while holding the conversation table's monitor; conversations with no messages
		// are skipped, and each kept one is paired with its last message's time.
		synchronized (conversations) {
			for (EMConversation conversation : conversations.values()) {
				if (conversation.getAllMessages().size() != 0) {
					sortList.add(new Pair<Long, EMConversation>(conversation
							.getLastMessage().getMsgTime(), conversation));
				}
			}
		}

		// Only the conversations are returned, in the order of the list built above, and the
		// paired times are dropped.
		List<EMConversation> sortedList = new ArrayList<EMConversation>();
		for (Pair<Long, EMConversation> sortItem : sortList) {
			sortedList.add(sortItem.second);
		}

		return sortedList;
	}

	public static void setConnectionListener(MainActivity p, MyConnectionListener listener) {
		p.connectionListener = listener;
	}

	public static MyConnectionListener getConnectionListener(MainActivity p) {
		return p.connectionListener;
	}

	public static void setGroupChangeListener(MainActivity p,
			MyGroupChangeListener listener) {
		p.groupChangeListener = listener;
	}

	public static MyGroupChangeListener getGroupChangeListener(MainActivity p) {
		return p.groupChangeListener;
	}


	/**
	 * 连接监听listener
	 *
	 */
	public static class MyConnectionListener implements EMConnectionListener {
		final MainActivity activity;

		public MyConnectionListener(MainActivity activity) {
			this.activity = activity;
		}

		public static MainActivity getOuterActivity(MyConnectionListener listener) {
			return listener.activity;
		}

		@Override
		public void onConnected() {
			// When groups and contacts are both synced, a SyncThread runs; otherwise only an
			// unsynced group list triggers fetchGroups, so an unsynced contact list alone leads to
			// no action here.
			boolean groupSynced = HXSDKHelper.getInstance()
					.isGroupsSyncedWithServer();
			boolean contactSynced = HXSDKHelper.getInstance()
					.isContactsSyncedWithServer();

			if (groupSynced && contactSynced) {
				new SyncThread(this).start();
			} else {
				if (!groupSynced) {
					MainActivity.fetchGroups();
				}
			}
		}

		@Override
		public void onDisconnected(final int error) {
			// The error code is handed to DisconnectRunnable, which is run on the UI thread.
			activity.runOnUiThread(new DisconnectRunnable(this, error));
		}
	}

	/**
	 * MyGroupChangeListener
	 */
	public static class MyGroupChangeListener implements EMGroupChangeListener {
		final MainActivity activity;

		public MyGroupChangeListener(MainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onInvitationReceived(String groupId, String groupName,
				String inviter, String reason) {

			// Invitations for groups missing from the local group list are ignored.
			boolean hasGroup = false;
			for (EMGroup group : EMGroupManager.getInstance().getAllGroups()) {
				if (group.getGroupId().equals(groupId)) {
					hasGroup = true;
					break;
				}
			}
			if (!hasGroup)
				return;

			activity.type = 1;

			activity.group_id = groupId;
			activity.group_name = groupName;
			activity.inviter_ = inviter;
			activity.reason_ = reason;

			String s3 = activity.getResources().getString(
					R.string.Invite_you_to_join_a_group_chat);
			// A received group text message from the inviter, with a random UUID as its id and the
			// inviter's name before the localized invitation text, is saved to the chat store and
			// passed to the notifier.
			EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
			msg.setChatType(EMMessage.ChatType.GroupChat);
			msg.setFrom(inviter);
			msg.setTo(groupId);
			msg.setMsgId(UUID.randomUUID().toString());
			msg.addBody(new TextMessageBody(inviter + " " + s3));
			// 保存邀请消息
			EMChatManager.getInstance().saveMessage(msg);
			// 提醒新消息
			HXSDKHelper.getInstance().getNotifier().viberateAndPlayTone(msg);
		}

		@Override
		public void onInvitationAccpted(String groupId, String inviter, String reason) {
		}

		@Override
		public void onInvitationDeclined(String groupId, String inviter, String reason) {
			activity.type = 2;
		}

		@Override
		public void onUserRemoved(final String groupId, String groupName) {

			activity.type = 3;

			// Removal and group destruction both broadcast com.zallenor.MSG_REFRESH, an action
			// this activity's own ActionReceiver is registered for.
			Intent broadcastIntent = new Intent("com.zallenor.MSG_REFRESH");
			activity.sendBroadcast(broadcastIntent);
		}

		@Override
		public void onGroupDestroy(final String groupId, String groupName) {

			activity.type = 4;

			Intent broadcastIntent = new Intent("com.zallenor.MSG_REFRESH");
			activity.sendBroadcast(broadcastIntent);
		}

		@Override
		public void onApplicationReceived(String groupId, String groupName,
				String applyer, String reason) {

			activity.type = 5;

			activity.group_id = groupId;
			activity.group_name = groupName;
			activity.applyer_ = applyer;
			activity.reason_ = reason;

			// The message carries only what = 1, the same as in onApplicationAccept, so type 5
			// here and type 6 there are what set the two events apart.
			Message msg = new Message();
			msg.what = 1;
			activity.mainHandler.sendMessage(msg);
		}

		@Override
		public void onApplicationAccept(String groupId, String groupName,
				String accepter) {

			activity.type = 6;

			activity.group_id = groupId;
			activity.group_name = groupName;
			activity.accepter_ = accepter;

			Message msg = new Message();
			msg.what = 1;
			activity.mainHandler.sendMessage(msg);

			String notice = accepter + " 同意加入群聊：" + groupName;
		}

		@Override
		public void onApplicationDeclined(String groupId, String groupName,
				String accepter, String reason) {

			// type is left unchanged here. The decline is stored as an InviteMessage with status
			// BEREFUSED, the accepter as sender and nickname, and this user's stored uuid as group
			// uuid; saveInviteMessage then refreshes the badge and fires the notifier.
			activity.group_id = groupId;
			activity.group_name = groupName;
			activity.reason_ = reason;

			InviteMessage msg = new InviteMessage();
			msg.setFrom(accepter);
			msg.setTime(System.currentTimeMillis());
			msg.setGroupId(activity.group_id);
			msg.setFrom_nick(accepter);
			msg.setGroupName(activity.group_name);
			msg.setReason(activity.reason_);
			msg.setGroupuuid(activity.app.getPreference("local.zallenor.uuid"));
			String notice = " 申请加入群聊被拒绝" + activity.group_name;
			msg.setStatus(InviteMesageStatus.BEREFUSED);
			// 保存被拒绝的申请消息
			MainActivity.saveInviteMessage(activity, msg);
		}

	}
}
