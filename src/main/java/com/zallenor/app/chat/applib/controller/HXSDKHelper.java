/*
 * Holds the single chat helper that the rest of the app reaches through getInstance(). onInit
 * starts the SDK once and wires the settings model into the SDK's alert options and into the
 * notifier. Subclasses supply the model, notifier, notification texts and listeners through the
 * protected factory methods. Three flags track per-login state: whether groups are synced, whether
 * a group fetch is running, and whether the SDK was told the app is ready. reset clears them at
 * logout so the next login starts over.
 */
package com.zallenor.app.chat.applib.controller;

import android.content.Context;
import android.text.TextUtils;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.easemob.chat.EMGroupManager;
import com.easemob.util.EMLog;
import com.zallenor.app.chat.applib.model.HXNotifier;
import com.zallenor.app.chat.applib.model.HXSDKModel;

/**
 * The app's chat helper: starts the chat SDK with the app's settings, keeps the notifier and the
 * settings model, syncs the groups and logs out. One instance, made by the application
 * (DemoHXSDKHelper); getInstance() gives it.
 */
public abstract class HXSDKHelper {
	private static final String TAG = "HXSDKHelper";

	/**
	 * Set by the constructor, so the last helper constructed is the one getInstance returns;
	 * before any is built it returns null.
	 */
	private static HXSDKHelper me = null;

	protected Context appContext = null;
	protected HXSDKModel hxModel = null;
	protected HXNotifier notifier = null;

	private boolean sdkInited = false;
	private boolean isGroupsSyncedWithServer = false;
	private boolean isSyncingGroupsWithServer = false;
	private boolean alreadyNotified = false;

	public HXSDKHelper() {
		me = this;
	}

	public static HXSDKHelper getInstance() {
		return me;
	}

	/**
	 * Starts the chat SDK, applies the saved settings and sets up the notifier and the listeners.
	 * Call once, from the application's onCreate.
	 */
	public synchronized boolean onInit(Context context) {
		// A second call returns true without touching the SDK or replacing the model and notifier.
		if (sdkInited) {
			return true;
		}
		appContext = context;
		// The model comes first because initHXOptions reads the sound and vibrate settings from
		// it, and EMChat is initialised before its options are read and set.
		hxModel = createModel();
		EMChat.getInstance().init(context);
		initHXOptions();
		notifier = createNotifier();
		// init gives the notifier its system services before anything can post a notification
		// through it.
		notifier.init(appContext);
		notifier.setNotificationInfoProvider(getNotificationListener());
		initListener();
		sdkInited = true;
		return true;
	}

	protected abstract HXSDKModel createModel();

	protected HXNotifier createNotifier() {
		return new HXNotifier();
	}

	/**
	 * What the notifications say; null for the notifier's defaults.
	 */
	protected HXNotifier.HXNotificationInfoProvider getNotificationListener() {
		return null;
	}

	/**
	 * The SDK's alert options follow the saved settings.
	 */
	protected void initHXOptions() {
		EMChatOptions options = EMChatManager.getInstance().getChatOptions();
		options.setNoticeBySound(hxModel.getSettingMsgSound());
		options.setNoticedByVibrate(hxModel.getSettingMsgVibrate());
		EMChatManager.getInstance().setChatOptions(options);
	}

	protected void initListener() {
	}

	public Context getAppContext() {
		return appContext;
	}

	public HXSDKModel getModel() {
		return hxModel;
	}

	public HXNotifier getNotifier() {
		return notifier;
	}

	/**
	 * A null or empty current user name counts as not logged in.
	 */
	public boolean isLogined() {
		return !TextUtils.isEmpty(EMChatManager.getInstance().getCurrentUser());
	}

	public void logout(EMCallBack callback) {
		logout(false, callback);
	}

	/**
	 * Logs out of the chat server; the sync state starts anew for the next login.
	 *
	 * @param unbindDeviceToken stop the chat server's push to this device: this app's pushes go
	 *            through its own server (bind_push), so the chat server holds no token of it and
	 *            there is nothing to unbind
	 */
	public void logout(boolean unbindDeviceToken, EMCallBack callback) {
		// The flags are cleared before the SDK logout is asked for, whatever its callback later
		// reports.
		reset();
		EMChatManager.getInstance().logout(callback);
	}

	protected synchronized void reset() {
		isGroupsSyncedWithServer = false;
		isSyncingGroupsWithServer = false;
		alreadyNotified = false;
	}

	public boolean isGroupsSyncedWithServer() {
		return isGroupsSyncedWithServer;
	}

	/**
	 * The friends live on the app's own server, not in the chat server's roster: there is nothing
	 * to sync, so the contacts count as synced.
	 */
	public boolean isContactsSyncedWithServer() {
		return true;
	}

	/**
	 * Fetches the user's groups from the chat server on a worker thread; the callback is called
	 * on that thread. A fetch already running makes this one do nothing.
	 */
	public synchronized void asyncFetchGroupsFromServer(final EMCallBack callback) {
		// A call while a fetch is running returns at once, and its callback is never called.
		if (isSyncingGroupsWithServer) {
			return;
		}
		isSyncingGroupsWithServer = true;
		new Thread() {
			@Override
			public void run() {
				try {
					EMGroupManager.getInstance().getGroupsFromServer();
					// logged out meanwhile
					if (!isLogined()) {
						isSyncingGroupsWithServer = false;
						return;
					}
					isGroupsSyncedWithServer = true;
					isSyncingGroupsWithServer = false;
					if (callback != null) {
						callback.onSuccess();
					}
				} catch (Exception e) {
					EMLog.e(TAG, "fetch groups failed: " + e.getMessage());
					isGroupsSyncedWithServer = false;
					isSyncingGroupsWithServer = false;
					if (callback != null) {
						callback.onError(-1, e.toString());
					}
				}
			}
		}.start();
	}

	/**
	 * Tells the SDK the app is ready for its events, once a login.
	 */
	public synchronized void notifyForRecevingEvents() {
		// The flag keeps setAppInited to one call per login; reset clears it so the next login
		// calls it again.
		if (alreadyNotified) {
			return;
		}
		EMChat.getInstance().setAppInited();
		alreadyNotified = true;
	}
}
