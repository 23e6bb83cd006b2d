package com.zallenor.app.widget;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zallenor.app.LoadingActivity;
import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.order.OrderFoodTakeViewActivity;
import com.zallenor.app.order.OrderFoodViewActivity;
import com.zallenor.app.order.OrderOtherViewActivity;
import com.zallenor.app.type.PushDat;
import com.zallenor.app.user.HelpInfoActivity;
import com.zallenor.app.util.PushUtils;

import java.util.List;

/**
 * Push消息处理receiver。请编写您需要的回调函数， 一般来说： onBind是必须的，用来处理startWork返回值；
 * onMessage用来接收透传消息； onSetTags、onDelTags、onListTags是tag相关操作的回调；
 * onNotificationClicked在通知被点击时回调； onUnbind是stopWork接口的返回值回调
 * 
 * 返回值中的errorCode：0 - Success
 * 
 */
public class MyPushMessageReceiver extends PushMessageReceiver {
	/** TAG to Log */
	public static final String TAG = MyPushMessageReceiver.class.getSimpleName();

	private static int nextNotiId = 10000;

	/**
	 * 调用PushManager.startWork后，sdk将对push
	 * server发起绑定请求，这个过程是异步的。绑定请求的结果通过onBind返回。
	 * 
	 * @param context
	 *            BroadcastReceiver的执行Context
	 * @param errorCode
	 *            绑定接口返回值，0 - 成功
	 * @param appid
	 *            应用id。errorCode非0时为null
	 * @param userId
	 *            应用user id。errorCode非0时为null
	 * @param channelId
	 *            应用channel id。errorCode非0时为null
	 * @param requestId
	 *            向服务端发起的请求id。在追查问题时有用；
	 */
	@Override
	public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
		String responseString = "onBind errorCode=" + errorCode + " appid=" + appid //
				+ " userId=" + userId + " channelId=" + channelId + " requestId=" + requestId;

		// The bind flag is only set on success, but the broadcast below is sent either way, with
		// null ids when errorCode is nonzero.
		if (errorCode == 0) {
			// 绑定成功
			PushUtils.setBind(context, true);
		}

		Intent intent = new Intent().setAction("com.zallenor.pushonbind");
		intent.putExtra("intent.zallenor.push.userid", userId);
		intent.putExtra("intent.zallenor.push.channelid", channelId);

		context.sendBroadcast(intent);
	}

	/**
	 * 接收透传消息的函数。
	 * 
	 * @param context
	 *            上下文
	 * @param message
	 *            推送的消息
	 * @param customContentString
	 *            自定义内容,为空或者json字符串
	 */
	@Override
	public void onMessage(Context context, String message, String customContentString) {

		PushDat pushDat = null;
		Gson gson = new Gson();
		try {
			// A malformed payload leaves pushDat null, so the whole block below is skipped and
			// nothing is shown.
			pushDat = gson.fromJson(message, PushDat.class);
		} catch (JsonSyntaxException je) {
			je.printStackTrace();
		}

		// 区分广播消息
		if (pushDat != null && pushDat.success == 1) {
			PushDat.PushDetail detail = pushDat.data;

			Intent intent = new Intent().setAction("zallenor.msg");
			intent.putExtra("intent.zallenor.push.data.code", detail.code);
			context.sendBroadcast(intent);

			// 消息栏信息
			NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notifiaction = new Notification(2130837797, detail.title, System.currentTimeMillis());

			Intent notificationIntent = new Intent();
			// Type 2 opens the help text, type 3 opens an order screen picked by category, and any
			// other type opens a chat by uuid.
			if (detail.type == 2) {
				final String HELP_CONTENT = detail.description;
				notificationIntent.putExtra("desc", detail.description);
				notificationIntent.setClass(context.getApplicationContext(), HelpInfoActivity.class);
			} else if (detail.type == 3) {
				final String ORDER_SN = detail.order_sn;
				notificationIntent.putExtra("sn", detail.order_sn);
				if (detail.category == 301) {
					notificationIntent.setClass(context.getApplicationContext(), OrderFoodViewActivity.class);
				} else if (detail.category == 302) {
					notificationIntent.putExtra("order_sn", detail.order_sn);
					notificationIntent.setClass(context.getApplicationContext(), OrderFoodTakeViewActivity.class);
				} else {
					// Categories not listed here add no "type" extra but still open
					// OrderOtherViewActivity.
					switch (detail.category) {
					case 1:
						notificationIntent.putExtra("type", 3);
						break;
					case 17:
						notificationIntent.putExtra("type", 4);
						break;
					case 18:
						notificationIntent.putExtra("type", 5);
						break;
					case 20:
						notificationIntent.putExtra("type", 7);
						break;
					case 21:
						notificationIntent.putExtra("type", 8);
						break;
					case 23:
						notificationIntent.putExtra("type", 6);
						break;
					case 24:
						notificationIntent.putExtra("type", 2);
						break;
					}
					notificationIntent.setClass(context.getApplicationContext(), OrderOtherViewActivity.class);
				}
			} else {
				notificationIntent.putExtra("uuid", detail.uuid);
				notificationIntent.setClass(context.getApplicationContext(), ChatNearViewActivity.class);
			}
			
			// each message gets an id of its own (10000 on), so no notification replaces another;
			// it is also the request code, so each notification keeps its own intent's extras
			int notiId = nextNotiId++;
            PendingIntent intentResult = PendingIntent.getActivity(context, notiId,  
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT); 

			notifiaction.setLatestEventInfo(context, detail.title, detail.description, intentResult);
			notifiaction.flags = Notification.FLAG_AUTO_CANCEL;
			nm.notify(notiId, notifiaction);

			Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			Ringtone r = RingtoneManager.getRingtone(context.getApplicationContext(), notification);
			if (r != null) {
				r.play();
			}
		}
	}

	/**
	 * 接收通知点击的函数。注：推送通知被用户点击前，应用无法通过接口获取通知的内容。
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            推送的通知的标题
	 * @param description
	 *            推送的通知的描述
	 * @param customContentString
	 *            自定义内容，为空或者json字符串
	 */
	@Override
	public void onNotificationClicked(Context context, String title, String description, String customContentString) {
		String notifyString = "通知点击 title=\"" + title + "\" description=\"" + description + "\" customContent=" + customContentString;

		Intent intent = new Intent();
		intent.setClass(context.getApplicationContext(), LoadingActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Starting from the application context requires FLAG_ACTIVITY_NEW_TASK.
		context.getApplicationContext().startActivity(intent);
	}

	/**
	 * 接收通知到达的函数。 注：推送通知到达设备时，此方法被调用。
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            推送的通知的标题
	 * @param description
	 *            推送的通知的描述
	 * @param customContentString
	 *            自定义内容，为空或者json字符串
	 */
	@Override
	public void onNotificationArrived(Context context, String title, String description, String customContentString) {
		String notifyString = "通知  title=\"" + title + "\" description=\"" + description + "\" customContent=" + customContentString;
	}

	/**
	 * setTags() 的回调函数。
	 * 
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码。0表示某些tag已经设置成功；非0表示所有tag的设置均失败。
	 * @param sucessTags
	 *            设置成功的tag
	 * @param failTags
	 *            设置失败的tag
	 * @param requestId
	 *            分配给对云推送的请求的id
	 */
	@Override
	public void onSetTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId) {
		String responseString = "onSetTags errorCode=" + errorCode + " sucessTags=" + sucessTags //
				+ " failTags=" + failTags + " requestId=" + requestId;
	}

	/**
	 * delTags() 的回调函数。
	 * 
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码。0表示某些tag已经删除成功；非0表示所有tag均删除失败。
	 * @param sucessTags
	 *            成功删除的tag
	 * @param failTags
	 *            删除失败的tag
	 * @param requestId
	 *            分配给对云推送的请求的id
	 */
	@Override
	public void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId) {
		String responseString = "onDelTags errorCode=" + errorCode + " sucessTags=" + sucessTags //
				+ " failTags=" + failTags + " requestId=" + requestId;
	}

	/**
	 * listTags() 的回调函数。
	 * 
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码。0表示列举tag成功；非0表示失败。
	 * @param tags
	 *            当前应用设置的所有tag。
	 * @param requestId
	 *            分配给对云推送的请求的id
	 */
	@Override
	public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
		String responseString = "onListTags errorCode=" + errorCode + " tags=" + tags;
	}

	/**
	 * PushManager.stopWork() 的回调函数。
	 * 
	 * @param context
	 *            上下文
	 * @param errorCode
	 *            错误码。0表示从云推送解绑定成功；非0表示失败。
	 * @param requestId
	 *            分配给对云推送的请求的id
	 */
	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
		String responseString = "onUnbind errorCode=" + errorCode + " requestId = " + requestId;
	}

}
