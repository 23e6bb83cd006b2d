/*
 * Tests the push flow against the test backend. With a push id set as a system property, starting
 * MainActivity must send the bind to api/user/updatePush. Each message handed to
 * PushManager.sendMessage must then become a notification whose content intent carries the fields
 * checked here. Notifications pile up in the shadowed NotificationManager through the whole test,
 * so each count includes every earlier message. The last part follows the 我的 tab into
 * MsgLIstActivity and checks the system message list served from api/common/getSystemInfoList.
 */
package com.zallenor.app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.baidu.android.pushservice.PushManager;
import com.zallenor.app.AppTest;
import com.zallenor.app.MainActivity;
import com.zallenor.app.R;
import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.user.MsgLIstActivity;

import org.junit.After;
import org.junit.Test;

/** Push: the bind reaches the backend through MainActivity; a pushed message becomes a notification and shows in the system messages. */
public class PushMessagesTest extends AppTest {

	@After
	public void noPushId() {
		// System properties are shared by the whole JVM, so the push id is cleared after every
		// test to keep it out of later tests.
		System.clearProperty("zallenor.push.id");
	}

	@Test
	public void bindsPushAfterSignInAndShowsAPushedMessage() throws Exception {
		signIn();
		// Set before MainActivity starts, so the id is in place when the bind runs; the bind is
		// then expected to carry user42 and channel42 for this id.
		System.setProperty("zallenor.push.id", "42");
		start(MainActivity.class);
		// The bind runs in the background, so the test polls until the backend has logged it.
		until(() -> request("api/user/updatePush") != null);
		String bind = request("api/user/updatePush");
		assertTrue(bind, bind.contains("user_id=user42") && bind.contains("channel_id=channel42")
				&& bind.contains("type=1") && bind.contains("token=t1"));

		// A type 2 message is expected to give a notification titled with its title, whose saved
		// intent carries its description as the extra desc.
		PushManager.sendMessage(app(), "{\"success\":1,\"data\":{\"type\":2,\"title\":\"系统升级\",\"description\":\"今晚维护\"}}", null);
		idle();
		NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		// Exactly one notification so far, from the type 2 message.
		assertEquals(1, shadowOf(nm).size());
		Notification notification = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("系统升级", shadowOf(notification).getContentTitle());
		assertEquals("今晚维护", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("desc"));

		// an order message opens that order: a takeout order by its order_sn, another shop's order by sn and type
		PushManager.sendMessage(app(), "{\"success\":1,\"data\":{\"type\":3,\"category\":302,\"order_sn\":\"T1\",\"title\":\"外卖\"}}", null);
		PushManager.sendMessage(app(), "{\"success\":1,\"data\":{\"type\":3,\"category\":24,\"order_sn\":\"B1\",\"title\":\"美容\"}}", null);
		PushManager.sendMessage(app(), "{\"success\":1,\"data\":{\"type\":3,\"category\":20,\"order_sn\":\"C1\",\"title\":\"蛋糕\"}}", null);
		idle();
		// Four: the first message plus the three order messages. The loop matches each
		// notification by its title and does not depend on the order of getAllNotifications.
		// Category 302 is expected to open by order_sn; category 24 by sn with type 2; category 20
		// by sn with type 7.
		assertEquals(4, shadowOf(nm).size());
		for (Notification n : shadowOf(nm).getAllNotifications()) {
			Intent open = shadowOf(n.contentIntent).getSavedIntent();
			if ("外卖".equals(shadowOf(n).getContentTitle())) {
				assertEquals("T1", open.getStringExtra("order_sn"));
			} else if ("美容".equals(shadowOf(n).getContentTitle())) {
				assertEquals("B1", open.getStringExtra("sn"));
				assertEquals(2, open.getIntExtra("type", 0));
			} else if ("蛋糕".equals(shadowOf(n).getContentTitle())) {
				assertEquals("C1", open.getStringExtra("sn"));
				assertEquals(7, open.getIntExtra("type", 0));
			}
		}

		// a message that is no push data shows nothing
		PushManager.sendMessage(app(), "oops", null);
		idle();
		// Still four, so a body that is not push JSON adds no notification.
		assertEquals(4, shadowOf(nm).size());

		// The system message that the list screen must show later; user info is also served so the
		// tab has profile data to load.
		data("api/common/getSystemInfoList", "{\"items\":[{\"title\":\"系统升级\",\"content\":\"今晚维护\",\"create_time\":\"2026-12-14\"}]}");
		data("api/user/info", "{\"nick\":\"小王\"}");
		TabMyActivity2 my = start(TabMyActivity2.class);
		// Waits until the order entry is shown, because the tab loads in the background.
		until(() -> my.findViewById(R.id.order).isShown());
		tap(my.findViewById(R.id.order));
		Intent next = nextStarted(my);
		assertEquals(MsgLIstActivity.class.getName(), next.getComponent().getClassName());
		// nextStarted only gives back the intent, so the list screen is started from it here.
		MsgLIstActivity list = start(MsgLIstActivity.class, next);
		View root = list.getWindow().getDecorView();
		until(() -> find(root, "今晚维护") != null);
		assertTrue(find(root, "系统升级") != null && find(root, "2026-12-14") != null);
	}
}
