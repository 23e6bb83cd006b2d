// Stand-in for the Baidu push SDK's PushManager: startWork binds at once (error 0, ids made from
// the setting zallenor.push.id, a system property) and stopWork unbinds, each answered to the
// app's PushMessageReceiver (the receivers of this package handling the push actions) on the main
// thread. No message arrives unless a test calls sendMessage.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

public class PushManager {
	/**
	 * loginType and apiKey are ignored and no server is contacted. Baidu's startWork binds through
	 * its push service with that key.
	 */
	public static void startWork(Context context, int loginType, String apiKey) {
		String id = System.getProperty("zallenor.push.id", "0001");
		deliver(context, new Intent(PushMessageReceiver.ACTION_RECEIVE).putExtra("method", "method_bind")
				.putExtra("error_code", 0).putExtra("app_id", "app" + id).putExtra("user_id", "user" + id)
				.putExtra("channel_id", "channel" + id).putExtra("request_id", "bind" + id));
	}

	public static void stopWork(Context context) {
		String id = System.getProperty("zallenor.push.id", "0001");
		deliver(context, new Intent(PushMessageReceiver.ACTION_RECEIVE).putExtra("method", "method_unbind")
				.putExtra("error_code", 0).putExtra("request_id", "unbind" + id));
	}

	// Stand-in only, for tests: a pass-through message arrives, as the push server would send it.
	public static void sendMessage(Context context, String message, String customContentString) {
		deliver(context, new Intent(PushMessageReceiver.ACTION_MESSAGE).putExtra("message", message)
				.putExtra("custom_content", customContentString));
	}

	private static void deliver(Context context, final Intent intent) {
		final Context appContext = context.getApplicationContext();
		intent.setPackage(appContext.getPackageName());
		for (ResolveInfo info : appContext.getPackageManager().queryBroadcastReceivers(intent, 0)) {
			final PushMessageReceiver receiver;
			try {
				// Each delivery makes a new receiver and calls it directly, whereas the SDK sends
				// a broadcast.
				receiver = (PushMessageReceiver) Class.forName(info.activityInfo.name).newInstance();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					receiver.onReceive(appContext, intent);
				}
			});
		}
	}
}
