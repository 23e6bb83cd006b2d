/*
 * Walks the 享 page from the home tab. It checks the points and balance that the user info gives,
 * and the sign and amount of each points row. It checks that the balance, mission, income, share,
 * play and share-process screens open, then hands WeChat's callback screen a message directly. The
 * second test checks that a share page whose link answer has no url shows an error and closes.
 */
package com.zallenor.app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.tab.TabHomeActivity2;
import com.zallenor.app.user.MyIncomeActivity;
import com.zallenor.app.user.UserPointListActivity;
import com.zallenor.app.user.UserShareActivity;
import com.zallenor.app.user.UserYActivity;
import com.zallenor.app.wxapi.WXEntryActivity;
import com.zallenor.app.xiang.MissionActivity;
import com.zallenor.app.xiang.ShareProcessActivity;
import com.zallenor.app.xiang.UserPlayActivity;
import com.zallenor.app.xiang.XiangActivity;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import org.junit.Test;

public class XiangTest extends WalletTest {

	@Test
	public void theXiangPageShowsPointsAndBalanceAndOpensEachPage() throws Exception {
		sampleData();
		signIn();
		app().setPreference("local.zallenor.phone", "13800000001");
		data("api/user/info", "{\"integral\":\"120\",\"currency\":\"300\"}");
		TabHomeActivity2 home = start(TabHomeActivity2.class);
		XiangActivity xiang = open(home, R.id.middle_left_image, XiangActivity.class);
		// contentEquals is used because getText gives a CharSequence. Both numbers are awaited,
		// since they arrive after the screen starts.
		until(() -> "120".contentEquals(xiang.integralText.getText()) && "300".contentEquals(xiang.currencyText.getText()));

		// Set before opening, since the points screen fetches it on start. The "+" item of 20 and
		// the "-" item of 50 show as "+20" and "-50" in separate views.
		data("api/user/integral", "{\"integral\":\"120\",\"items\":[{\"create_datetime\":\"2026-12-01\",\"detail\":\"签到\",\"type\":\"+\",\"integral\":\"20\"},"
				+ "{\"create_datetime\":\"2026-12-02\",\"detail\":\"兑换\",\"type\":\"-\",\"integral\":\"50\"}]}");
		UserPointListActivity points = open(xiang, R.id.xiang_integral_layout, UserPointListActivity.class);
		View list = points.findViewById(R.id.user_point_list);
		until(() -> rows(list).getCount() == 2);
		assertTrue(texts(points.getWindow().getDecorView()).contains("120"));
		// Row 0's texts in order, one per line: date, detail, signed amount.
		assertEquals("2026-12-01\n签到\n+20\n", texts(shownRow(list, 0)));
		assertEquals("+20", ((android.widget.TextView) shownRow(list, 0).findViewById(R.id.has_plus_point_tv)).getText().toString());
		assertEquals("-50", ((android.widget.TextView) shownRow(list, 1).findViewById(R.id.has_minus_point_tv)).getText().toString());

		data("api/user/vb_balance", "{\"balance\":\"300\"}");
		UserYActivity y = open(xiang, R.id.xiang_currency_layout, UserYActivity.class);
		until(() -> y.scrollView.getVisibility() == View.VISIBLE);

		open(xiang, R.id.xiang_mission, MissionActivity.class);
		open(xiang, R.id.xiang_income, MyIncomeActivity.class);

		// Both answers are set before the share page opens, as it fetches both. The point value 10
		// ends up in the "您将会获得10积分" text.
		data("api/user/inviteUrl", "{\"url\":\"http://127.0.0.1/invite\"}");
		data("api/user/invitePoint", "{\"point\":\"10\"}");
		UserShareActivity share = open(xiang, R.id.xiang_share, UserShareActivity.class);
		until(() -> share.qrBitmap != null && texts(share.getWindow().getDecorView()).contains("您将会获得10积分"));
		assertEquals("http://127.0.0.1/invite?invite_tel=13800000001", share.inviteCode);
		tap(share.findViewById(R.id.invite));
		// Lets the work that the invite tap posted to the main thread run before the next step.
		idle();

		UserPlayActivity play = open(xiang, R.id.xiang_play, UserPlayActivity.class);
		data("api2/user/getShareContent", "{\"content\":\"<p>分享流程</p>\"}");
		ShareProcessActivity process = open(play, R.id.playLayout1, ShareProcessActivity.class);
		until(() -> request("api2/user/getShareContent") != null);

		// WeChat's callback screen shows what WeChat hands over
		WXEntryActivity wx = start(WXEntryActivity.class);
		// WechatHandlerActivity here handles no WeChat intent, so the message is handed to the
		// callback directly, and the app toasts its extInfo.
		WXAppExtendObject extend = new WXAppExtendObject();
		extend.extInfo = "来自微信";
		WXMediaMessage message = new WXMediaMessage();
		message.mediaObject = extend;
		wx.onShowMessageFromWXReq(message);
		assertEquals("来自微信", toast());
	}

	@Test
	public void aFailedShareLinkShowsAMessageAndClosesTheSharePage() throws Exception {
		signIn();
		// An answer that succeeds but carries no url.
		data("api/user/inviteUrl", "{}");
		data("api/user/invitePoint", "{\"point\":\"10\"}");
		UserShareActivity share = start(UserShareActivity.class);
		until(() -> "出现未知错误".equals(toast()));
		assertTrue(share.isFinishing());
	}
}
