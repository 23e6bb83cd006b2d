// Stand-in for the Baidu push SDK's PushMessageReceiver: turns the intents PushManager hands it
// (bind, unbind, message) into the callbacks the app's subclass implements.
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {
	static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
	static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (ACTION_MESSAGE.equals(intent.getAction())) {
			onMessage(context, intent.getStringExtra("message"), intent.getStringExtra("custom_content"));
		} else if (ACTION_RECEIVE.equals(intent.getAction())) {
			int errorCode = intent.getIntExtra("error_code", 0);
			String requestId = intent.getStringExtra("request_id");
			if ("method_bind".equals(intent.getStringExtra("method"))) {
				onBind(context, errorCode, intent.getStringExtra("app_id"), intent.getStringExtra("user_id"),
						intent.getStringExtra("channel_id"), requestId);
			} else if ("method_unbind".equals(intent.getStringExtra("method"))) {
				onUnbind(context, errorCode, requestId);
			}
		}
	}

	public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

	public abstract void onMessage(Context context, String message, String customContentString);

	/**
	 * These callbacks are never called here: no notification is shown, and this PushManager has no
	 * setTags, delTags or listTags. Baidu's SDK calls all of them.
	 */
	public abstract void onNotificationClicked(Context context, String title, String description, String customContentString);

	public abstract void onNotificationArrived(Context context, String title, String description, String customContentString);

	public abstract void onSetTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId);

	public abstract void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId);

	public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

	public abstract void onUnbind(Context context, int errorCode, String requestId);
}
