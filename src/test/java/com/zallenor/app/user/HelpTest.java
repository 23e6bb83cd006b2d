/*
 * Covers help and feedback reached through the home tab, the 享 page and its 玩转约定 page. It also
 * covers a help text opened from a pushed notification and the service call panel on the 我的 tab.
 * play signs in with sample data and walks those screens, each started from the previous one's
 * intent through next. Canned replies must be set before the screen that requests them starts.
 * That is why some data calls follow a tap but come before next.
 */
package com.zallenor.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.android.pushservice.PushManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.AppTest;
import com.zallenor.app.R;
import com.zallenor.app.tab.TabHomeActivity2;
import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.xiang.FeedBackActivity;
import com.zallenor.app.xiang.UserHelpActivity;
import com.zallenor.app.xiang.UserHelpDetailActivity;
import com.zallenor.app.xiang.UserPlayActivity;
import com.zallenor.app.xiang.XiangActivity;

import org.junit.Test;

/** Help questions and feedback from the 享 page's 玩转约定, and the help text a push message opens. */
public class HelpTest extends AppTest {

	<T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = nextStarted(from);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	/** The 玩转约定 page as the 享 page opens it from the home tab. */
	UserPlayActivity play() throws Exception {
		sampleData();
		signIn();
		TabHomeActivity2 home = start(TabHomeActivity2.class);
		tap(home.findViewById(R.id.middle_left_image));
		XiangActivity xiang = next(home, XiangActivity.class);
		tap(xiang.findViewById(R.id.xiang_play));
		return next(xiang, UserPlayActivity.class);
	}

	@Test
	public void opensAHelpQuestion() throws Exception {
		UserPlayActivity play = play();
		data("api2/user/getProblemList", "[{\"id\":\"7\",\"title\":\"如何注册？\"},{\"id\":\"8\",\"title\":\"如何提现？\"}]");
		tap(play.findViewById(R.id.playLayout2));
		UserHelpActivity help = next(play, UserHelpActivity.class);
		ListView list = ((PullToRefreshListView) help.findViewById(R.id.helpListView)).getRefreshableView();
		// The header and footer views the pull-to-refresh list adds are subtracted, so the count
		// is of problem rows only.
		until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 2);
		View row = shownRow(list, 1);
		// Row 1 is the second problem, and its detail is later asked for by its id 8.
		assertEquals("如何提现？\n", texts(row));

		tap(row.findViewById(R.id.llayoutAll));
		// The detail reply is set after the tap but before next starts the detail screen that
		// fetches it.
		data("api2/user/problemDetail", "{\"id\":\"8\",\"content\":\"<p>在钱包里提现</p>\"}");
		UserHelpDetailActivity detail = next(help, UserHelpDetailActivity.class);
		until(() -> shadowOf(detail.webView).getLastLoadData() != null);
		assertTrue(request("api2/user/problemDetail").contains("id=8"));
		assertTrue(shadowOf(detail.webView).getLastLoadData().data.contains("<p>在钱包里提现</p>"));
	}

	@Test
	public void sendsFeedback() throws Exception {
		UserPlayActivity play = play();
		tap(play.findViewById(R.id.playLayout4));
		FeedBackActivity feedback = next(play, FeedBackActivity.class);
		tap(feedback.findViewById(R.id.submitButton));
		assertEquals("请输入您的反馈意见", toast());
		// Empty feedback is refused with a toast, and no request is sent.
		assertNull(request("api2/user/feedback"));

		((EditText) feedback.findViewById(R.id.feedbackEdit)).setText("希望多些餐厅");
		new java.io.File(data, "api2/user/feedback.json").delete();
		tap(feedback.findViewById(R.id.submitButton));
		until(() -> "no data for api2/user/feedback".equals(toast()));
		// After a failed submit the screen stays open, so the text can be sent again.
		assertFalse(feedback.isFinishing());
		data("api2/user/feedback", "{}");
		tap(feedback.findViewById(R.id.submitButton));
		until(() -> "意见提交成功！".equals(toast()));
		assertTrue(request("api2/user/feedback").contains("content=希望多些餐厅"));
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void aPushedHelpTextOpensFromItsNotification() throws Exception {
		// A message with success 1 and type 2 posts a notification. Its content intent is started
		// as HelpInfoActivity, which must show the description.
		PushManager.sendMessage(app(), "{\"success\":1,\"data\":{\"type\":2,\"title\":\"使用说明\",\"description\":\"摇一摇可得积分\"}}", null);
		idle();
		NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
		HelpInfoActivity info = start(HelpInfoActivity.class, intent);
		assertTrue(texts(info.getWindow().getDecorView()).contains("摇一摇可得积分"));
		tap(info.findViewById(R.id.activity_help_info_close));
		assertTrue(info.isFinishing());
	}

	@Test
	public void theMyTabCallsTheServicePhone() throws Exception {
		TabMyActivity2 tab = start(TabMyActivity2.class);
		View panel = tab.findViewById(R.id.stub);
		tap(tab.findViewById(R.id.feedback));
		// The feedback entry opens the call panel held in the stub, and cancelling hides it again.
		assertTrue(panel.isShown());
		click(panel, "取消");
		assertFalse(panel.isShown());
		tap(tab.findViewById(R.id.feedback));
		click(panel, "呼叫");
		assertFalse(panel.isShown());
		Intent call = nextStarted(tab);
		// Choosing call hides the panel and starts an ACTION_CALL intent for the service number.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4000000000", call.getDataString());
	}
}
