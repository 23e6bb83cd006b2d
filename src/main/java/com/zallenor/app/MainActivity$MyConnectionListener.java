package com.zallenor.app;

import com.easemob.EMConnectionListener;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;

import unnamed.DisconnectRunnable;
import unnamed.SyncThread;

/**
 * 连接监听listener
 *
 */
public class MainActivity$MyConnectionListener implements EMConnectionListener {
	final MainActivity activity;

	public MainActivity$MyConnectionListener(MainActivity activity) {
		this.activity = activity;
	}

	public static MainActivity getActivity(MainActivity$MyConnectionListener listener) {
		return listener.activity;
	}

	@Override
	public void onConnected() {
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
		activity.runOnUiThread(new DisconnectRunnable(this, error));
	}
}
