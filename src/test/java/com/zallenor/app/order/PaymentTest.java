/*
 * Drives the order pay screens end to end against the recorded backend. Each test registers
 * replies with data, opens a screen and taps the way a user would, then checks the toast, the
 * request lines the backend received and whether the screen finished. payFood leads from the
 * restaurant order screen to its pay screen and keeps that order screen in a field. count and
 * broadcast read what the app sent to the backend and to other components. A route that should
 * succeed gets its answerPaidOnce call right before the tap that pays.
 */
package com.zallenor.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.zallenor.app.AppTest;
import com.zallenor.app.R;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.point2.PointPayOrderActivity;
import com.zallenor.app.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying an order: the restaurant order's pay screen with Alipay, WeChat pay, UnionPay and the
 * balance; the points pay screens. The payment services answer cancelled unless the test says paid.
 */
public class PaymentTest extends AppTest {

	/**
	 * The payinfo value is itself a JSON document carried as a string, so its quotes are escaped
	 * once for the inner JSON and once more for Java. Every pay route in these tests is given this
	 * same reply.
	 */
	static final String PAYINFO = "{\"payinfo\":\"{\\\"prepayid\\\":\\\"wx1\\\",\\\"noncestr\\\":\\\"n1\\\",\\\"timestamp\\\":1700000000,\\\"sign\\\":\\\"s1\\\"}\"}";

	/**
	 * Set by payFood and read inside its wait lambda, so it holds the current test's order screen
	 * only after payFood has run.
	 */
	private OrderFoodViewActivity order;

	/** The restaurant order's screen and the pay screen its 付款 button opens. */
	private ActivityController<PayOrderActivity> payFood() throws Exception {
		signIn();
		data("api/user/info", OrdersTest.USER);
		data("api/res/resOrderInfo", "{\"order_sn\":\"R1\",\"status\":\"0\",\"price\":\"120\"}");
		data("api/res/getOrderPayInfo", PAYINFO);
		order = start(OrderFoodViewActivity.class, new Intent(app(), OrderFoodViewActivity.class).putExtra("sn", "R1").putExtra("s_name", "小南国"));
		// Waits until the order reply has been applied and the button reads 付款, the state in which
		// tapping it opens the pay screen.
		until(() -> "付款".equals(order.payButton.getText().toString()));
		tap(order.payButton);
		// Builds the pay screen from the intent the order screen started and runs it through
		// setup, so it is created, started and resumed. The controller is returned rather than the
		// activity so a test can pause and resume it later.
		ActivityController<PayOrderActivity> pay = Robolectric.buildActivity(PayOrderActivity.class, nextStarted(order)).setup();
		// userInfo is filled from the api/user/info reply, and no pay button is tapped before it
		// has arrived.
		until(() -> pay.get().userInfo != null);
		return pay;
	}

	/**
	 * Counts the recorded request lines for one path. The trailing space in the match keeps a
	 * longer path out: a line starting "api/res/resOrderInfo " counts, one for
	 * "api/res/resOrderInfoList" would not.
	 */
	private static int count(String path) {
		int n = 0;
		for (String line : BackendServer.requests) {
			n += line.startsWith(path + " ") ? 1 : 0;
		}
		return n;
	}

	/**
	 * Scans every broadcast the application has sent during the test, not just the latest, so any
	 * earlier broadcast with the action makes this true.
	 */
	private boolean broadcast(String action) {
		for (Intent intent : shadowOf(app()).getBroadcastIntents()) {
			if (action.equals(intent.getAction())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void alipayCancelledThenPaid() throws Exception {
		PayOrderActivity pay = payFood().get();
		// alipay_button picks the method and wechat_pay_button submits it; the getOrderPayInfo
		// request carries payType=2 for this choice.
		tap(pay.findViewById(R.id.alipay_button));
		tap(pay.findViewById(R.id.wechat_pay_button));
		until(() -> toast() != null);
		assertTrue(request("api/res/getOrderPayInfo").contains("payType=2"));
		assertEquals("支付已取消", toast());
		// A cancelled Alipay payment leaves the pay screen open and sends no order update, so the
		// user can try again.
		assertFalse(pay.isFinishing());
		assertFalse(broadcast("com.zallenor.ORDER_UPDATE"));

		PayTask.answerPaidOnce();
		// Clears the recorded toasts so the wait below sees only the second attempt's toast, not
		// the earlier 支付已取消.
		ShadowToast.reset();
		tap(pay.findViewById(R.id.wechat_pay_button));
		until(() -> toast() != null);
		assertEquals("支付成功", toast());
		assertTrue(pay.isFinishing());
		// After payment the order screen reloads the order: one resOrderInfo request from the
		// first load plus the reload makes two.
		until(() -> count("api/res/resOrderInfo") == 2);
	}

	@Test
	public void wechatPayCancelledThenPaid() throws Exception {
		ActivityController<PayOrderActivity> controller = payFood();
		PayOrderActivity pay = controller.get();
		// union_pay_button selects WeChat pay here, which the request shows as payType=1.
		tap(pay.findViewById(R.id.union_pay_button));
		tap(pay.findViewById(R.id.wechat_pay_button));
		until(() -> request("api/res/getOrderPayInfo") != null);
		assertTrue(request("api/res/getOrderPayInfo").contains("payType=1"));
		Intent wechat = null;
		// The pay screen starts the WeChat activity only after the getOrderPayInfo reply arrives.
		// This loop therefore idles the main looper and polls for the started intent for up to ten
		// seconds.
		for (long end = System.currentTimeMillis() + 10000; wechat == null && System.currentTimeMillis() < end;) {
			idle();
			wechat = nextStarted(pay);
		}
		// Delivers the payment result by opening the entry activity with that intent, which
		// finishes straight away.
		WXPayEntryActivity entry = start(WXPayEntryActivity.class, wechat);
		assertTrue(entry.isFinishing());
		idle();
		assertFalse(broadcast("order.wechat.success"));
		assertNull(toast());
		// The pay screen acts on the WeChat result when it resumes and then finishes. With a
		// cancelled result no second resOrderInfo request is made, so the count stays at 1.
		controller.pause().resume();
		assertTrue(pay.isFinishing());
		assertEquals(1, count("api/res/resOrderInfo"));

		// paid: the order screen reloads the order
		controller = Robolectric.buildActivity(PayOrderActivity.class, pay.getIntent()).setup();
		PayOrderActivity again = controller.get();
		until(() -> again.userInfo != null);
		// Set before the WeChat activity is opened, so this attempt reports paid.
		WXAPIFactory.answerPaidOnce();
		tap(again.findViewById(R.id.union_pay_button));
		tap(again.findViewById(R.id.wechat_pay_button));
		wechat = null;
		for (long end = System.currentTimeMillis() + 10000; wechat == null && System.currentTimeMillis() < end;) {
			idle();
			wechat = nextStarted(again);
		}
		start(WXPayEntryActivity.class, wechat);
		// The entry activity shows the success toast itself while handling the result, before the
		// pay screen resumes.
		assertEquals("支付成功", toast());
		idle();
		controller.pause().resume();
		assertTrue(again.isFinishing());
		// The first load made one request, and the reload after payment adds at least one more.
		until(() -> count("api/res/resOrderInfo") > 1);
	}

	@Test
	public void unionPayCancelledThenPaid() throws Exception {
		PayOrderActivity pay = payFood().get();
		// cash_pay_button selects UnionPay, sent as payType=3.
		tap(pay.findViewById(R.id.cash_pay_button));
		tap(pay.findViewById(R.id.wechat_pay_button));
		until(() -> toast() != null);
		assertTrue(request("api/res/getOrderPayInfo").contains("payType=3"));
		assertEquals("用户取消了支付", toast());
		// Unlike Alipay, a cancelled UnionPay payment finishes the pay screen, so the retry below
		// needs a new one.
		assertTrue(pay.isFinishing());

		UPPayAssistEx.answerPaidOnce();
		PayOrderActivity again = Robolectric.buildActivity(PayOrderActivity.class, pay.getIntent()).setup().get();
		tap(again.findViewById(R.id.cash_pay_button));
		tap(again.findViewById(R.id.wechat_pay_button));
		// The UnionPay success toast ends with a full-width exclamation mark, unlike the 支付成功 of
		// the other routes.
		until(() -> "支付成功！".equals(toast()));
	}

	@Test
	public void balanceAsksThePayPasswordThenPays() throws Exception {
		PayOrderActivity pay = payFood().get();
		// With no method picked, submitting opens the six-box pay password panel, which is the
		// balance route.
		tap(pay.findViewById(R.id.wechat_pay_button));
		assertEquals(View.VISIBLE, pay.passwordLayout.getVisibility());
		// right_button confirms the password. With empty boxes it is refused before any request is
		// sent.
		tap(pay.findViewById(R.id.right_button));
		assertEquals("请先输入6位支付密码", toast());
		assertNull(request("api/user/validatePayPwd"));

		// a wrong password: the backend's message, the boxes cleared, nothing paid
		EditText[] boxes = {pay.passwordDigit1, pay.passwordDigit2, pay.passwordDigit3, pay.passwordDigit4, pay.passwordDigit5,
				pay.passwordDigit6};
		for (int i = 0; i < 6; i++) {
			boxes[i].setText("" + (i + 1));
		}
		tap(pay.findViewById(R.id.right_button));
		// Nothing is registered for validatePayPwd yet, so the backend answers with this error
		// text and the app shows it as the toast.
		until(() -> "no data for api/user/validatePayPwd".equals(toast()));
		assertEquals("", pay.passwordDigit1.getText().toString());
		assertNull(request("api/res/getOrderPayInfo"));

		// A reply of an empty JSON string is enough for the password check to pass.
		data("api/user/validatePayPwd", "\"\"");
		for (int i = 0; i < 6; i++) {
			boxes[i].setText("" + (i + 1));
		}
		tap(pay.findViewById(R.id.right_button));
		until(() -> "支付成功".equals(toast()));
		// The six digits are joined in box order into payPwd=123456, and the order is then paid
		// with payType=4 under its order_sn R1.
		assertTrue(request("api/user/validatePayPwd").contains("payPwd=123456"));
		assertTrue(request("api/res/getOrderPayInfo").contains("payType=4"));
		assertTrue(request("api/res/getOrderPayInfo").contains("order_sn=R1"));
		assertTrue(pay.isFinishing());
	}

	@Test
	public void balancePaysAWeddingOrderThroughTheWeddingService() throws Exception {
		signIn();
		data("api/user/info", OrdersTest.USER);
		data("api/user/validatePayPwd", "\"\"");
		data("api/wedding/getOrderPayInfo", PAYINFO);
		// Opens the pay screen directly, without an order screen; the order number, type, flag and
		// total come only from the extras.
		PayOrderActivity pay = start(PayOrderActivity.class, new Intent(app(), PayOrderActivity.class).putExtra("order_sn", "W1")
				.putExtra("type", 6).putExtra("flag", 1).putExtra("total_money", "99"));
		until(() -> pay.userInfo != null);
		tap(pay.findViewById(R.id.wechat_pay_button));
		for (EditText box : new EditText[] {pay.passwordDigit1, pay.passwordDigit2, pay.passwordDigit3, pay.passwordDigit4,
				pay.passwordDigit5, pay.passwordDigit6}) {
			box.setText("6");
		}
		tap(pay.findViewById(R.id.right_button));
		until(() -> "支付成功".equals(toast()));
		// With these extras the balance payment goes to the wedding path, and nothing is sent to
		// the beauty path. Six boxes of 6 make the password 666666.
		assertTrue(request("api/wedding/getOrderPayInfo").contains("payType=4"));
		assertNull(request("api/beauty/getOrderPayInfo"));
	}

	@Test
	public void pointsOrderPaysWithTheBalanceAndOpensTheOrders() throws Exception {
		signIn();
		data("api/user/info", OrdersTest.USER);
		data("integral/order/getOrderPayInfo", PAYINFO);
		// Named in full because the simple name PayOrderActivity in this file is the restaurant
		// one imported from food.
		Intent intent = new Intent(app(), com.zallenor.app.point.PayOrderActivity.class).putExtra("order_sn", "P1").putExtra("pay_price", "20").putExtra("num", "1").putExtra("type", 11)
				.putExtra("name", "保温杯").putExtra("price", "20").putExtra("point", "100").putExtra("user_point", "800");
		com.zallenor.app.point.PayOrderActivity pay = start(com.zallenor.app.point.PayOrderActivity.class, intent);
		until(() -> pay.userInfo != null);

		// UnionPay cancelled: the message, nothing opened
		tap(pay.findViewById(R.id.btnPayOther));
		tap(pay.findViewById(R.id.btnPayWechat));
		until(() -> "用户取消了支付".equals(toast()));
		assertTrue(request("integral/order/getOrderPayInfo").contains("payType=3"));
		// After a cancelled UnionPay payment no screen is started.
		assertNull(nextStarted(pay));

		com.zallenor.app.point.PayOrderActivity again = start(com.zallenor.app.point.PayOrderActivity.class, intent);
		until(() -> again.userInfo != null);
		tap(again.findViewById(R.id.btnPayWechat));
		// btnCancelPay confirms the password panel that btnPayWechat opened. With empty boxes it
		// is refused without a request.
		tap(again.findViewById(R.id.btnCancelPay));
		assertEquals("请先输入6位支付密码", toast());
		data("api/user/validatePayPwd", "\"\"");
		for (int id : new int[] {R.id.pinBox1, R.id.pinBox2, R.id.pinBox3, R.id.pinBox4, R.id.pinBox5, R.id.pinBox6}) {
			((EditText) again.findViewById(id)).setText("8");
		}
		tap(again.findViewById(R.id.btnCancelPay));
		until(() -> "支付成功".equals(toast()));
		// An 8 in each of the six pin boxes gives payPwd=888888.
		assertTrue(request("api/user/validatePayPwd").contains("payPwd=888888"));
		assertTrue(request("integral/order/getOrderPayInfo").contains("payType=4"));

		// the points orders open; one order opens from there
		data("integral/order/orderList", "{\"items\":[{\"order_sn\":\"P1\",\"pay_status\":\"2\",\"status\":\"1\",\"good_name\":\"保温杯\","
				+ "\"pay_integral\":\"100\",\"pay_price\":\"20\",\"num\":\"1\"}]}");
		data("integral/order/orderDetail", "{\"order_sn\":\"P1\",\"pay_status\":\"2\",\"status\":\"1\",\"good_name\":\"保温杯\",\"num\":\"1\",\"good_info\":{}}");
		// A paid points order goes on to the points order list.
		Activity list = start(OrderPointListActivity.class, nextStarted(again));
		until(() -> find(list.getWindow().getDecorView(), "保温杯") != null);
		View row = find(list.getWindow().getDecorView(), "保温杯");
		// find returns the view that holds the text. This climbs one parent at a time until the
		// view whose parent is the ListView, which is the whole row, so layhead can be found
		// inside it.
		while (!(row.getParent() instanceof android.widget.ListView)) {
			row = (View) row.getParent();
		}
		tap(row.findViewById(R.id.layhead));
		OrderPointViewActivity view = start(OrderPointViewActivity.class, nextStarted(list));
		until(() -> request("integral/order/orderDetail") != null && find(view.getWindow().getDecorView(), "保温杯") != null);
	}

	@Test
	public void mallOrderPayCancelledAndPasswordChecked() throws Exception {
		signIn();
		data("api/user/info", OrdersTest.USER);
		data("integral/order/getOrderPayInfo", PAYINFO);
		// Builds the order with Gson from JSON and hands it over as the orderPointType extra.
		com.zallenor.app.type.OrderPointType order = new com.google.gson.Gson().fromJson(
				"{\"order_sn\":\"P1\",\"good_name\":\"保温杯\",\"integral\":\"100\",\"price\":\"20\",\"num\":\"1\"}",
				com.zallenor.app.type.OrderPointType.class);
		Intent intent = new Intent(app(), PointPayOrderActivity.class).putExtra("orderPointType", order).putExtra("type", 12).putExtra("flag", 1);
		PointPayOrderActivity pay = start(PointPayOrderActivity.class, intent);
		until(() -> pay.userInfo != null);

		// Alipay cancelled: the message, the screen stays for another try
		tap(pay.findViewById(R.id.point_pay_alipay_ll));
		// point_pay_alipay_ll selects Alipay, and point_pay_alilpay_select submits for every
		// method on this screen.
		tap(pay.findViewById(R.id.point_pay_alilpay_select));
		until(() -> toast() != null);
		assertEquals("支付已取消", toast());
		assertTrue(request("integral/order/getOrderPayInfo").contains("payType=2"));
		assertFalse(pay.isFinishing());

		// the balance: the pay password first
		tap(pay.findViewById(R.id.pay_btn_pay));
		tap(pay.findViewById(R.id.point_pay_alilpay_select));
		assertEquals(View.VISIBLE, pay.payMethodLayout.getVisibility());
		// order_btn_cancelpay confirms that panel. With empty boxes it shows the message and sends
		// nothing.
		tap(pay.findViewById(R.id.order_btn_cancelpay));
		assertEquals("请先输入6位支付密码", toast());
		assertNull(request("api/user/validatePayPwd"));

		// while the password is checked 确定 waits and 取消 still closes the panel
		for (EditText box : new EditText[] {pay.pwdDigit1, pay.pwdDigit2, pay.pwdDigit3, pay.pwdDigit4, pay.pwdDigit5, pay.pwdDigit6}) {
			box.setText("6");
		}
		tap(pay.findViewById(R.id.order_btn_cancelpay));
		// The confirm id is disabled while the check is in flight, while order_btn_confirm stays
		// enabled.
		assertFalse(pay.findViewById(R.id.order_btn_cancelpay).isEnabled());
		assertTrue(pay.findViewById(R.id.order_btn_confirm).isEnabled());
		until(() -> "no data for api/user/validatePayPwd".equals(toast()));
		// Once the failed check's toast shows, the confirm button is enabled again so the user can
		// retry.
		assertTrue(pay.findViewById(R.id.order_btn_cancelpay).isEnabled());
	}
}
