package com.zallenor.app.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.chat.applib.controller.UserProfileManager;
import com.zallenor.app.chat.applib.model.HXNotifier;
import com.zallenor.app.chat.applib.model.HXSDKModel;
import com.zallenor.app.chat.domain.RobotUser;
import com.zallenor.app.chat.domain.User;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ChatNotifier;
import unnamed.IncomingMessageHandler;
import unnamed.LogoutCallBack;
import unnamed.NotificationInfoProvider;

/**
 * The app's chat helper. A new message that no chat screen shows goes through a chain of lookups
 * on the app's server (IncomingMessageHandler, then GroupInfoCallBack5 for a group, then
 * SenderInfoCallBack, then RecipientInfoCallBack for a private chat) that puts the names on it,
 * and is then announced by the notifier (ChatNotifier).
 */
public class DemoHXSDKHelper extends HXSDKHelper {
	private static final String TAG = "DemoHXSDKHelper";

	/** set by the call screens while a call is on */
	public boolean isVideoCalling;
	public boolean isVoiceCalling;

	private Map<String, User> contactList;
	private Map<String, RobotUser> robotList;
	private UserProfileManager userProManager;
	private Handler messageHandler;
	private EMEventListener eventListener;
	// chat screens in the foreground, which show new messages themselves
	private final List<Activity> activityList = new ArrayList<Activity>();

	public static Context appContextOf(DemoHXSDKHelper helper) {
		return helper.appContext;
	}

	public static HXSDKModel hxModelOf(DemoHXSDKHelper helper) {
		return helper.hxModel;
	}

	@Override
	protected HXSDKModel createModel() {
		return new DemoHXSDKModel(appContext);
	}

	@Override
	protected HXNotifier createNotifier() {
		return new ChatNotifier(this);
	}

	@Override
	protected HXNotifier.HXNotificationInfoProvider getNotificationListener() {
		return new NotificationInfoProvider(this);
	}

	@Override
	protected void initListener() {
		super.initListener();
		messageHandler = new IncomingMessageHandler(this);
		eventListener = new EMEventListener() {
			@Override
			public void onEvent(EMNotifierEvent event) {
				if (event.getEvent() != EMNotifierEvent.Event.EventNewMessage) {
					return;
				}
				synchronized (activityList) {
					if (!activityList.isEmpty()) {
						return;
					}
				}
				Message msg = new Message();
				Bundle data = new Bundle();
				data.putParcelable("newmessage", (EMMessage) event.getData());
				msg.setData(data);
				messageHandler.sendMessage(msg);
			}
		};
		EMChatManager.getInstance().registerEventListener(eventListener);
	}

	/**
	 * A chat screen comes to the foreground: new messages are left to it.
	 */
	public void pushActivity(Activity activity) {
		synchronized (activityList) {
			if (!activityList.contains(activity)) {
				activityList.add(0, activity);
			}
		}
	}

	public void popActivity(Activity activity) {
		synchronized (activityList) {
			activityList.remove(activity);
		}
	}

	/**
	 * The contacts, read from the local database the first time.
	 */
	public Map<String, User> getContactList() {
		if (contactList == null && isLogined()) {
			contactList = ((DemoHXSDKModel) hxModel).getContactList();
		}
		return contactList;
	}

	public void setContactList(Map<String, User> contactList) {
		this.contactList = contactList;
	}

	/**
	 * Saves a contact (its nick and avatar) locally.
	 */
	public void saveContact(User user) {
		Map<String, User> contacts = getContactList();
		if (contacts != null) {
			contacts.put(user.getUsername(), user);
		}
		((DemoHXSDKModel) hxModel).saveContact(user);
	}

	public Map<String, RobotUser> getRobotList() {
		return robotList;
	}

	public void setRobotList(Map<String, RobotUser> robotList) {
		this.robotList = robotList;
	}

	public synchronized UserProfileManager getUserProfileManager() {
		if (userProManager == null) {
			userProManager = new UserProfileManager(this);
		}
		return userProManager;
	}

	/**
	 * A robot's menu message: a text message whose "msgtype" attribute is a JSON object with a
	 * "choice" object, e.g. {"choice":{"title":"...","list":["..."]}}.
	 */
	public boolean isRobotMenuMessage(EMMessage message) {
		return getRobotMenu(message) != null;
	}

	/**
	 * The menu's title, the text a conversation list shows for a robot menu message.
	 */
	public String getRobotMenuMessageDigest(EMMessage message) {
		JSONObject choice = getRobotMenu(message);
		return choice == null ? "" : choice.optString("title", "");
	}

	private JSONObject getRobotMenu(EMMessage message) {
		String msgtype = message.getStringAttribute("msgtype", null);
		if (msgtype == null) {
			return null;
		}
		try {
			return new JSONObject(msgtype).optJSONObject("choice");
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Logs out; on success LogoutCallBack also drops the cached contacts, robots and profile and
	 * closes the database before passing success on.
	 */
	@Override
	public void logout(boolean unbindDeviceToken, EMCallBack callback) {
		super.logout(unbindDeviceToken, new LogoutCallBack(this, callback));
	}
}
