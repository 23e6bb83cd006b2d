/*
 * Exercises the shake tab. It covers loading the config, turning an accelerometer jump into a
 * draw, and showing the prize with vibration and sound. It also covers claiming a goods prize to a
 * chosen address, points prizes, failures, the signed-out overlay, and the records list with one
 * record's detail. Each test registers a shadow accelerometer so the tab has a sensor to listen
 * to, then feeds it two readings through shake. The tab is started from the content intent of
 * MainActivity's "near" tab spec, so it gets the same extras as in the app.
 */
package com.zallenor.app.shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.AppTest;
import com.zallenor.app.MainActivity;
import com.zallenor.app.R;
import com.zallenor.app.tab.TabShakeActivity;
import com.zallenor.app.user.AddressListActivity;
import com.zallenor.app.user.UserSigninActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

public class ShakeTest extends AppTest {

	private SensorManager sensors;
	private Sensor accelerometer;

	@Before
	public void phone() {
		sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer is added to the shadow SensorManager before any activity starts, so
		// the tab finds a sensor when it registers its listener.
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		// ShadowMediaPlayer needs media info for a data source before it will prepare or play it.
		// This provider gives every source empty info, so the result sound can play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/** The 摇一摇 tab as MainActivity builds it. */
	private TabShakeActivity tab() {
		MainActivity main = start(MainActivity.class);
		TabHost tabs = main.getTabHost();
		// The content intent of the spec tagged "near" is the one that carries the shake tab.
		Intent content = shadowOf(shadowOf(tabs).getSpecByTag("near")).getContentAsIntent();
		return start(TabShakeActivity.class, content);
	}

	/** Two accelerometer samples far apart, as a hand shaking the phone gives. */
	private void shake() throws InterruptedException {
		// Real time passes before each reading. The second reading jumps from resting gravity (0,
		// 0, 9.8) to (70, -70, -60), which is about 70 on every axis. Idling the main looper for
		// 300 ms then lets the work posted by the listener run.
		Thread.sleep(100);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 9.8f}).build());
		Thread.sleep(100);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {70, -70, -60}).build());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void shakeWinsAPrizeAndClaimsItToAStoredAddress() throws Exception {
		signIn();
		data("api/shake/shakeConfig", "{\"integral\":\"100.00\",\"usePoint\":\"10\"}");
		data("api/shake/doShake", "{\"shake_id\":\"7\",\"good_type\":\"1\",\"good_name\":\"保温杯\",\"integral\":\"90.00\"}");
		TabShakeActivity tab = tab();
		View root = tab.getWindow().getDecorView();
		// The config integral "100.00" is shown as 100, with the decimals dropped, and usePoint 10
		// sets the cost line.
		until(() -> text(root, R.id.shake_integral_text).equals("您当前积分：100"));
		assertEquals("10积分摇一次", text(root, R.id.shake_cost_text));
		assertEquals(View.GONE, root.findViewById(R.id.shake_login_overlay).getVisibility());

		shake();
		until(() -> text(root, R.id.shake_result_text).equals("获得保温杯"));
		assertTrue(root.findViewById(R.id.shake_result_layout).isShown());
		// The draw reply's remaining integral "90.00" replaces the balance and is shown as 90.
		assertEquals("您当前积分：90", text(root, R.id.shake_result_point));
		assertTrue(shadowOf(tab.vibrator).isVibrating());
		assertTrue(tab.mediaPlayer.isPlaying());

		// a second shake while the result shows is ignored: no second draw is asked for (other
		// requests, such as the config reload after the result, may still be on their way)
		shake();
		// Only doShake requests are counted. The trailing space limits the match to exactly that
		// path.
		assertEquals(1, backend.BackendServer.requests.stream().filter(r -> r.startsWith("api/shake/doShake ")).count());

		click(root, "立即领取");
		// Claiming hides the result mask and starts the claim screen for this draw.
		assertEquals(View.GONE, root.findViewById(R.id.shake_mask).getVisibility());
		Intent next = nextStarted(tab);
		assertEquals(ShakeSubActivity.class.getName(), next.getComponent().getClassName());
		ShakeSubActivity sub = start(ShakeSubActivity.class, next);
		View subRoot = sub.getWindow().getDecorView();

		// no address yet: the app's own message, nothing sent
		tap(sub.submitButton);
		assertEquals("请填写领奖人信息", toast());
		// Submitting without an address shows the app's message and sends no claim request.
		assertNull(request("api/shake/getShake"));

		data("api/user/getAddressList", "[{\"id\":3,\"name\":\"张三\",\"tel\":\"13800000000\",\"province\":\"上海\",\"city\":\"上海\",\"area\":\"浦东\",\"address\":\"世纪大道1号\",\"is_default\":1}]");
		tap(subRoot.findViewById(R.id.address_row));
		next = nextStarted(sub);
		assertEquals(AddressListActivity.class.getName(), next.getComponent().getClassName());
		AddressListActivity addresses = start(AddressListActivity.class, next);
		until(() -> request("api/user/getAddressList") != null && addresses.findViewById(R.id.address) != null);
		tap(addresses.findViewById(R.id.address));
		idle();
		// The chosen address is shown as province, city, area and street joined by spaces, with
		// the name and phone on a second line.
		assertEquals("上海 上海 浦东 世纪大道1号\n张三 13800000000", text(subRoot, R.id.address_text));

		data("api/shake/getShake", "{\"message\":\"领取成功\"}");
		tap(sub.submitButton);
		until(sub::isFinishing);
		assertEquals("领取成功", toast());
		// The claim carries the draw's shake_id 7 as shakeId and the chosen address id 3 as
		// addressId.
		assertTrue(request("api/shake/getShake").contains("shakeId=7"));
		assertTrue(request("api/shake/getShake").contains("addressId=3"));
	}

	@Test
	public void shakeResultsAndFailures() throws Exception {
		signIn();
		data("api/shake/shakeConfig", "{\"integral\":\"5\",\"usePoint\":\"0\"}");
		TabShakeActivity tab = tab();
		View root = tab.getWindow().getDecorView();
		// A usePoint of 0 switches the cost line to the free wording.
		until(() -> text(root, R.id.shake_cost_text).equals("免积分摇一摇"));

		// a failed shake shows the server's message
		shake();
		// No doShake data is set yet, so the draw request fails and its message is shown as a
		// toast.
		until(() -> toast() != null);
		assertTrue(request("api/shake/doShake") != null);
		assertEquals(View.GONE, root.findViewById(R.id.shake_mask).getVisibility());

		// points won: the result button opens the records
		data("api/shake/doShake", "{\"shake_id\":\"8\",\"good_type\":\"2\",\"score\":\"20\",\"integral\":\"25\"}");
		// The test sets canShake directly so that the next shake is taken after the failure.
		tab.canShake = true;
		shake();
		// A good_type of 2 is a points prize, shown with its score of 20.
		until(() -> text(root, R.id.shake_result_text).equals("获得了20积分"));
		assertEquals("恭喜中奖", text(root, R.id.shake_result_title));
		click(root, "查看获奖记录");
		assertEquals(ShakeListActivity.class.getName(), nextStarted(tab).getComponent().getClassName());
	}

	@Test
	public void notSignedInAShakeAsksToSignIn() throws Exception {
		TabShakeActivity tab = tab();
		View root = tab.getWindow().getDecorView();
		View overlay = root.findViewById(R.id.shake_login_overlay);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		click(root, "关闭");
		assertEquals(View.GONE, overlay.getVisibility());

		shake();
		// While signed out, a shake brings the overlay back instead of asking for a draw.
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertNull(request("api/shake/doShake"));
		click(root, "登录");
		Intent next = nextStarted(tab);
		assertEquals(UserSigninActivity.class.getName(), next.getComponent().getClassName());
		// The sign-in screen is opened with the int extra type set to 1.
		assertEquals(1, next.getIntExtra("type", 0));
	}

	@Test
	public void recordsListOpensAClaimedPrize() throws Exception {
		signIn();
		data("api/shake/shakeList", "{\"items\":[{\"id\":\"11\",\"type\":\"1\",\"status\":\"2\",\"good_name\":\"保温杯\",\"created_at\":\"2026-12-01\"},"
				+ "{\"id\":\"12\",\"type\":\"2\",\"status\":\"2\",\"score\":\"20\",\"created_at\":\"2026-12-02\"}]}");
		data("api/shake/shakeInfo", "{\"good_name\":\"保温杯\",\"created_at\":\"2026-12-01\",\"send_status\":\"1\",\"send_time\":\"2026-12-03\","
				+ "\"get_time\":\"2026-12-02\",\"courier_name\":\"顺丰\",\"courier_no\":\"SF1\",\"contact\":\"张三\",\"contact_tel\":\"138\","
				+ "\"province\":\"上海\",\"city\":\"上海\",\"area\":\"浦东\",\"address\":\"世纪大道1号\"}");
		ShakeListActivity list = start(ShakeListActivity.class);
		// Waiting for mDataList to hold two entries ensures both records reached the adapter
		// before rows are read.
		until(() -> list.recordList.mDataList.size() == 2);
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.record_listview)).getRefreshableView();
		View prize = shownRow(rows, 0);
		View points = shownRow(rows, 1);
		assertEquals("保温杯", text(prize, R.id.record_name));
		assertEquals("20积分", text(points, R.id.record_name));
		// A points record (type 2) hides its view button, and tapping its row starts nothing.
		assertEquals(View.GONE, points.findViewById(R.id.record_view).getVisibility());
		tap(points.findViewById(R.id.record_layout));
		assertNull(nextStarted(list));
		// The regex keeps only the page parameter of the last list request, which asks for page 1.
		assertEquals("page=1", request("api/shake/shakeList").replaceAll(".*(page=\\d+).*", "$1"));

		tap(prize.findViewById(R.id.record_view));
		Intent next = nextStarted(list);
		assertEquals("11", next.getStringExtra("id"));
		ShakeViewActivity view = start(ShakeViewActivity.class, next);
		until(() -> view.contentView.getVisibility() == View.VISIBLE);
		String shown = texts(view.contentView);
		// A send_status of 1 is shown as shipped, together with the send time and the courier
		// name. The address on the detail page is joined without spaces.
		assertTrue(shown, shown.contains("保温杯") && shown.contains("已发货") && shown.contains("2026-12-03") && shown.contains("顺丰"));
		assertTrue(shown.contains("收货地址：上海上海浦东世纪大道1号"));
		assertTrue(request("api/shake/shakeInfo").contains("id=11"));
	}
}
