/*
 * Turns each new chat message into one status-bar notification plus an optional vibration and
 * tone. init must run first to fetch the system services. onNewMsg then builds the notification
 * from the provider's answers or the defaults and calls viberateAndPlayTone, which reads the sound
 * and vibrate settings from the HXSDKHelper's model. The background counters and the tone
 * timestamp carry over from message to message until reset.
 */
package com.zallenor.app.chat.applib.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.util.EMLog;
import com.easemob.util.EasyUtils;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.chat.utils.CommonUtils;

import java.util.HashSet;

/**
 * New message alerts: the status bar notification, the tone and the vibration. What the
 * notification says and opens comes from the HXNotificationInfoProvider when one is set.
 */
public class HXNotifier {
	private static final String TAG = "notify";
	private static final String CHANNEL_ID = "chat_message";
	/**
	 * Every notification and its PendingIntent use this one id, so each new message replaces the
	 * previous notification rather than adding another.
	 */
	private static final int NOTIFY_ID = 0x0173;
	/**
	 * Passed to Vibrator.vibrate: wait 0 ms, vibrate 180 ms, pause 80 ms, vibrate 120 ms.
	 */
	private static final long[] VIBRATE_PATTERN = new long[] { 0, 180, 80, 120 };

	protected Context appContext;
	protected NotificationManager notificationManager;
	protected String packageName;
	// senders and count of the messages notified since the last reset
	protected HashSet<String> fromUsers = new HashSet<String>();
	protected int notificationNum = 0;
	/**
	 * Starts at 0, so the first call to viberateAndPlayTone always passes the one-second gate.
	 */
	protected long lastNotifiyTime;
	protected Ringtone ringtone;
	protected AudioManager audioManager;
	protected Vibrator vibrator;
	protected HXNotificationInfoProvider notificationInfoProvider;

	public HXNotifier init(Context context) {
		appContext = context;
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		packageName = appContext.getApplicationInfo().packageName;
		audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
		vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
		return this;
	}

	public void setNotificationInfoProvider(HXNotificationInfoProvider provider) {
		notificationInfoProvider = provider;
	}

	/**
	 * Clears the notification and its counts.
	 */
	public void reset() {
		notificationNum = 0;
		fromUsers.clear();
		// The null check lets reset run before init.
		if (notificationManager != null) {
			notificationManager.cancel(NOTIFY_ID);
		}
	}

	/**
	 * Announces a new message: notification, then tone and vibration. Silent messages are not
	 * announced.
	 */
	public synchronized void onNewMsg(EMMessage message) {
		if (EMChatManager.getInstance().isSlientMessage(message)) {
			return;
		}
		// Whether the app is in the foreground decides between a per-message text and the counted
		// summary.
		sendNotification(message, EasyUtils.isAppRunningForeground(appContext));
		viberateAndPlayTone(message);
	}

	/**
	 * Shows the message in the status bar. In the background the notification sums up the
	 * messages not yet seen ("2个联系人发来5条消息"); in the foreground it shows this message only and
	 * is not counted.
	 */
	protected void sendNotification(EMMessage message, boolean isForeground) {
		String username = message.getFrom();
		String ticker = null;
		if (notificationInfoProvider != null) {
			ticker = notificationInfoProvider.getDisplayedText(message);
		}
		// With no provider, or a null answer from it, the ticker falls back to the sender's name,
		// a colon and the message digest from CommonUtils.
		if (ticker == null) {
			ticker = username + ": " + CommonUtils.getMessageDigest(message, appContext);
		}

		String title = null;
		if (notificationInfoProvider != null) {
			title = notificationInfoProvider.getTitle(message);
		}
		if (title == null) {
			PackageManager pm = appContext.getPackageManager();
			title = pm.getApplicationLabel(appContext.getApplicationInfo()).toString();
		}

		String content = ticker;
		if (!isForeground) {
			// Counts only grow here and are cleared by reset alone: three background messages from
			// one user and two from another give fromUsers size 2 and notificationNum 5, hence the
			// "2…5" summary.
			notificationNum++;
			fromUsers.add(username);
			content = null;
			if (notificationInfoProvider != null) {
				content = notificationInfoProvider.getLatestText(message, fromUsers.size(), notificationNum);
			}
			if (content == null) {
				content = fromUsers.size() + "个联系人发来" + notificationNum + "条消息";
			}
		}

		int smallIcon = 0;
		if (notificationInfoProvider != null) {
			smallIcon = notificationInfoProvider.getSmallIcon(message);
		}
		if (smallIcon == 0) {
			smallIcon = appContext.getApplicationInfo().icon;
		}

		Intent intent = null;
		if (notificationInfoProvider != null) {
			intent = notificationInfoProvider.getLaunchIntent(message);
		}
		if (intent == null) {
			intent = appContext.getPackageManager().getLaunchIntentForPackage(packageName);
		}
		// FLAG_UPDATE_CURRENT with the fixed request code makes the newest intent replace the
		// extras of the earlier pending one; FLAG_IMMUTABLE is required on newer Android versions.
		PendingIntent pendingIntent = PendingIntent.getActivity(appContext, NOTIFY_ID, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= 26) {
			// The channel is created once, named after the title of the first notification; later
			// titles do not rename it.
			if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
				notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title,
						NotificationManager.IMPORTANCE_DEFAULT));
			}
			builder = new Notification.Builder(appContext, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(appContext);
		}
		builder.setSmallIcon(smallIcon)
				.setWhen(System.currentTimeMillis())
				.setAutoCancel(true)
				.setTicker(ticker)
				.setContentTitle(title)
				.setContentText(content)
				.setContentIntent(pendingIntent);
		notificationManager.notify(NOTIFY_ID, builder.build());
	}

	/**
	 * Vibrates and plays the notification tone as the settings say, at most once a second, and
	 * not while the phone is silenced. message may be null (an invitation, no chat message).
	 */
	public void viberateAndPlayTone(EMMessage message) {
		if (message != null && EMChatManager.getInstance().isSlientMessage(message)) {
			return;
		}
		// Calls less than 1000 ms after the last one are dropped: with the last at 5000, a call at
		// 5600 returns, while one at 6000 goes on.
		if (System.currentTimeMillis() - lastNotifiyTime < 1000) {
			return;
		}
		// The time is stamped before the ringer check, so a call in silent mode still starts the
		// one-second window.
		lastNotifiyTime = System.currentTimeMillis();

		if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
			EMLog.e(TAG, "in slient mode now");
			return;
		}
		HXSDKModel model = HXSDKHelper.getInstance().getModel();
		if (model.getSettingMsgVibrate() && vibrator != null) {
			vibrator.vibrate(VIBRATE_PATTERN, -1);
		}
		if (model.getSettingMsgSound()) {
			// The default notification ringtone is fetched once and reused, and a tone still
			// playing is not restarted.
			if (ringtone == null) {
				ringtone = RingtoneManager.getRingtone(appContext,
						RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			}
			if (ringtone != null && !ringtone.isPlaying()) {
				ringtone.play();
			}
		}
	}

	/**
	 * What a notification says and opens. A null (or 0) answer leaves the default.
	 */
	public interface HXNotificationInfoProvider {
		/** the ticker text */
		String getDisplayedText(EMMessage message);

		/** the text summing up the unseen messages */
		String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

		String getTitle(EMMessage message);

		int getSmallIcon(EMMessage message);

		Intent getLaunchIntent(EMMessage message);
	}
}
