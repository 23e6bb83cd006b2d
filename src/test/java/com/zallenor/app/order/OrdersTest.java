/*
 * Checks the order screens reached from the 我的 tab against served JSON. orderData serves user info
 * plus one list entry and one detail for each kind: restaurant R1, takeout T1, KTV K1 and points
 * P1. openOrders walks MainActivity's my tab to TabOrderActivity. Each test opens lists, details
 * and their main actions, then checks the requests sent and the reloads they cause by counting
 * lines in BackendServer.requests. row climbs from a text up to its list item, so that item's
 * buttons can be tapped.
 */
package com.zallenor.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import backend.BackendServer;
import com.zallenor.app.AppTest;
import com.zallenor.app.MainActivity;
import com.zallenor.app.R;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.point2.PointPayOrderActivity;
import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.tab.TabOrderActivity;

import org.junit.Test;

/** The orders of the 我的 tab: the lists by kind, one order of each kind and the actions they offer. */
public class OrdersTest extends AppTest {

	/**
	 * Signed-in user served as api/user/info, with balance, pay password and points fields.
	 */
	static final String USER = "{\"uuid\":\"u1\",\"nick\":\"小王\",\"gender\":\"1\",\"currency\":\"500\",\"pay_pwd\":\"1\",\"integral\":\"800\"}";

	private void orderData() throws Exception {
		// Starts from the shared sample data, then serves one order of each kind.
		sampleData();
		data("api/user/info", USER);
		// Restaurant order R1 with status 0, shown as 待付款 in the list.
		data("api/res/resOrderList", "{\"items\":[{\"order_sn\":\"R1\",\"s_name\":\"小南国\",\"price\":\"120\",\"status\":\"0\","
				+ "\"created_at\":\"2026-12-01\",\"city\":\"上海\",\"area\":\"徐汇\",\"address\":\"港汇\"}]}");
		data("api/takeout/takeoutOrderList", "{\"items\":[{\"order_sn\":\"T1\",\"s_name\":\"外婆家\",\"price\":\"45\",\"status\":\"0\","
				+ "\"type\":\"在线支付\",\"created_at\":\"2026-12-02\"}]}");
		// KTV order K1 with status 1, shown as 待消费; its detail offers a refund.
		data("api/ktv/ktvOrderList", "{\"items\":[{\"order_sn\":\"K1\",\"s_name\":\"好乐迪\",\"price\":\"88\",\"status\":\"1\"}]}");
		// Points order P1 with pay_status 1 and status 0; its detail offers pay and cancel.
		data("integral/order/orderList", "{\"items\":[{\"order_sn\":\"P1\",\"pay_status\":\"1\",\"status\":\"0\",\"good_name\":\"保温杯\","
				+ "\"integral\":\"100\",\"price\":\"0\",\"num\":\"1\",\"pay_price\":\"0\"}]}");
		data("api/res/resOrderInfo", "{\"order_sn\":\"R1\",\"status\":\"0\",\"price\":\"120\",\"contact\":\"小王\",\"people_num\":\"4\"}");
		data("api/takeout/takeoutOrderInfo", "{\"order_sn\":\"T1\",\"status\":\"0\",\"type\":\"在线支付\",\"price\":\"45\",\"nick\":\"小王\"}");
		data("api/ktv/ktvOrderInfo", "{\"order_sn\":\"K1\",\"status\":\"1\",\"price\":\"88\",\"contact\":\"小李\"}");
		data("integral/order/orderDetail", "{\"order_sn\":\"P1\",\"pay_status\":\"1\",\"status\":\"0\",\"good_name\":\"保温杯\","
				+ "\"integral\":\"100\",\"num\":\"1\",\"buy_type\":\"1\",\"pay_price\":\"0\",\"pay_integral\":\"100\"}");
	}

	/** From the 我的 tab of MainActivity to the orders menu. */
	private TabOrderActivity openOrders() throws InterruptedException {
		signIn();
		MainActivity main = start(MainActivity.class);
		// The my tab's content intent is read from the TabHost spec and started as TabMyActivity2.
		Intent my = shadowOf(shadowOf(main.getTabHost()).getSpecByTag("my")).getContentAsIntent();
		TabMyActivity2 me = start(TabMyActivity2.class, my);
		// balance is tapped only after it is shown, once the tab has loaded.
		until(() -> me.findViewById(R.id.balance).isShown());
		tap(me.findViewById(R.id.balance));
		return start(TabOrderActivity.class, nextStarted(me));
	}

	private static View root(Activity activity) {
		return activity.getWindow().getDecorView();
	}

	/** The row (list item) that shows text. */
	private static View row(Activity activity, String text) {
		View view = find(root(activity), text);
		// Climbs parents until the next parent is a ListView, so the result is the list item
		// holding the text. If find returns null, the first getParent call throws.
		while (view.getParent() instanceof View && !(view.getParent() instanceof android.widget.ListView)) {
			view = (View) view.getParent();
		}
		return view;
	}

	/**
	 * Counts request log lines that start with path and a space, so a longer path with the same
	 * prefix is not counted.
	 */
	private static int count(String path) {
		int n = 0;
		for (String line : BackendServer.requests) {
			n += line.startsWith(path + " ") ? 1 : 0;
		}
		return n;
	}

	@Test
	public void opensEachKindOfOrderList() throws Exception {
		orderData();
		TabOrderActivity orders = openOrders();
		assertTrue(texts(root(orders)).contains("积分商城订单"));

		// restaurant orders, then the takeout tab
		tap(orders.findViewById(R.id.order_food_layout));
		OrderFoodListActivity food = start(OrderFoodListActivity.class, nextStarted(orders));
		until(() -> find(root(food), "小南国") != null);
		assertTrue(texts(root(food)).contains("待付款"));
		// Switching tabs replaces the list: restaurant orders disappear for takeout, and they come
		// back at once when switching back.
		tap(food.findViewById(R.id.order_tab_btn_takeout));
		until(() -> find(root(food), "外婆家") != null);
		assertNull(find(root(food), "小南国"));
		tap(food.findViewById(R.id.order_tab_btn_food));
		assertTrue(find(root(food), "小南国") != null && find(root(food), "外婆家") == null);

		// points mall orders
		tap(orders.findViewById(R.id.order_point_layout));
		OrderPoint2ListActivity points = start(OrderPoint2ListActivity.class, nextStarted(orders));
		until(() -> find(root(points), "保温杯") != null);
		// Points orders are requested with buyType=0.
		assertTrue(request("integral/order/orderList").contains("buyType=0"));

		// a shop kind: KTV (type 3)
		tap(orders.findViewById(R.id.order_ktv_layout));
		Intent next = nextStarted(orders);
		// The KTV entry passes type 3 to the shared OrderOtherListActivity.
		assertEquals(3, next.getIntExtra("type", 0));
		OrderOtherListActivity ktv = start(OrderOtherListActivity.class, next);
		until(() -> find(root(ktv), "好乐迪") != null);
		assertTrue(find(root(ktv), "KTV订单") != null && find(root(ktv), "待消费") != null);
	}

	@Test
	public void opensOneOrderOfEachKind() throws Exception {
		orderData();
		TabOrderActivity orders = openOrders();
		tap(orders.findViewById(R.id.order_food_layout));
		OrderFoodListActivity food = start(OrderFoodListActivity.class, nextStarted(orders));
		until(() -> find(root(food), "小南国") != null);

		// a restaurant order: unpaid, its button pays it
		tap(row(food, "小南国").findViewById(R.id.item));
		// The detail opens from the row's item view; the pay button's text marks the order as
		// loaded.
		OrderFoodViewActivity view = start(OrderFoodViewActivity.class, nextStarted(food));
		until(() -> find(root(view), "付款") != null);
		assertTrue(request("api/res/resOrderInfo").contains("order_sn=R1"));
		assertTrue(texts(root(view)).contains("待付款"));
		tap(view.payButton);
		Intent pay = nextStarted(view);
		assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
		// payButton starts PayOrderActivity with the order's number.
		assertEquals("R1", pay.getStringExtra("order_sn"));

		// a takeout order
		tap(food.findViewById(R.id.order_tab_btn_takeout));
		until(() -> find(root(food), "外婆家") != null);
		tap(row(food, "外婆家").findViewById(R.id.check_detail));
		OrderFoodTakeViewActivity take = start(OrderFoodTakeViewActivity.class, nextStarted(food));
		until(() -> take.actionButton.getText().toString().equals("付款"));
		assertTrue(request("api/takeout/takeoutOrderInfo").contains("order_sn=T1"));

		// a KTV order: paid, its button asks for a refund
		tap(orders.findViewById(R.id.order_ktv_layout));
		OrderOtherListActivity ktv = start(OrderOtherListActivity.class, nextStarted(orders));
		until(() -> find(root(ktv), "好乐迪") != null);
		tap(row(ktv, "好乐迪").findViewById(R.id.check_detail));
		OrderOtherViewActivity other = start(OrderOtherViewActivity.class, nextStarted(ktv));
		// A paid KTV order offers 申请退款.
		until(() -> other.actionButton.getText().toString().equals("申请退款"));
		assertTrue(find(root(other), "KTV信息") != null && find(root(other), "待消费") != null);
		data("api/ktv/refundOrder", "\"\"");
		tap(other.actionButton);
		// A refund reloads both the KTV list and the detail. The beauty detail is never requested,
		// so type 3 leads only to KTV paths.
		until(() -> request("api/ktv/refundOrder") != null && count("api/ktv/ktvOrderList") == 2);
		assertTrue(request("api/ktv/refundOrder").contains("order_sn=K1"));
		until(() -> count("api/ktv/ktvOrderInfo") == 2);
		assertNull(request("api/beauty/beautyOrderInfo"));

		// a points mall order: unpaid, it can be paid or cancelled
		tap(orders.findViewById(R.id.order_point_layout));
		OrderPoint2ListActivity points = start(OrderPoint2ListActivity.class, nextStarted(orders));
		until(() -> find(root(points), "保温杯") != null);
		tap(row(points, "保温杯").findViewById(R.id.layhead));
		OrderPoint2ViewActivity point = start(OrderPoint2ViewActivity.class, nextStarted(points));
		until(() -> point.orderInfo != null);
		assertTrue(request("integral/order/orderDetail").contains("order_sn=P1"));
		assertTrue(find(root(point), "保温杯") != null && find(root(point), "100积分") != null);
		// 立即支付 starts PointPayOrderActivity. 取消订单 sends orderAction with status=0 and reloads both
		// the list and the detail.
		click(root(point), "立即支付");
		Intent payPoint = nextStarted(point);
		assertEquals(PointPayOrderActivity.class.getName(), payPoint.getComponent().getClassName());
		data("integral/order/orderAction", "\"\"");
		click(root(point), "取消订单");
		until(() -> count("integral/order/orderList") == 2 && count("integral/order/orderDetail") == 2);
		assertTrue(request("integral/order/orderAction").contains("status=0"));
		assertEquals("取消订单成功", toast());
	}

	@Test
	public void cancelsATakeoutOrderAndTheListReloads() throws Exception {
		orderData();
		signIn();
		OrderFoodListActivity food = start(OrderFoodListActivity.class);
		tap(food.findViewById(R.id.order_tab_btn_takeout));
		until(() -> find(root(food), "外婆家") != null);
		tap(row(food, "外婆家").findViewById(R.id.check_detail));
		OrderFoodTakeViewActivity take = start(OrderFoodTakeViewActivity.class, nextStarted(food));
		until(() -> take.actionButton.getText().toString().equals("付款"));

		// the backend refuses: its message, nothing reloaded
		new java.io.File(data, "api/takeout/orderAction.json").delete();
		// With the takeout orderAction file deleted, the backend refuses; its message becomes the
		// toast and the list is not reloaded.
		tap(take.cancelButton);
		until(() -> request("api/takeout/orderAction") != null);
		until(() -> "no data for api/takeout/orderAction".equals(toast()));
		assertEquals(1, count("api/takeout/takeoutOrderList"));

		data("api/takeout/orderAction", "\"\"");
		tap(take.cancelButton);
		// Cancelling reloads both the takeout list and the restaurant list; the request carries
		// status=1 and the order number.
		until(() -> count("api/takeout/takeoutOrderList") == 2 && count("api/res/resOrderList") == 2);
		assertTrue(request("api/takeout/orderAction").contains("status=1"));
		assertTrue(request("api/takeout/orderAction").contains("order_sn=T1"));
		assertEquals("订单取消成功", toast());
	}

	@Test
	public void pointOrderRowButtonsCancelAndConfirm() throws Exception {
		orderData();
		signIn();
		// orderAction is served once, and every row action in this test uses it.
		data("integral/order/orderAction", "\"\"");
		OrderPoint2ListActivity points = start(OrderPoint2ListActivity.class);
		until(() -> find(root(points), "保温杯") != null);
		View row = row(points, "保温杯");
		assertEquals("取消订单", ((Button) row.findViewById(R.id.cancel)).getText().toString());
		tap(row.findViewById(R.id.cancel));
		until(() -> count("integral/order/orderList") == 2);
		assertTrue(request("integral/order/orderAction").contains("status=0"));
		assertEquals("取消订单成功", toast());

		// a paid, shipped order: confirm receipt, or ask for a return
		data("integral/order/orderList", "{\"items\":[{\"order_sn\":\"P2\",\"pay_status\":\"2\",\"status\":\"2\",\"good_name\":\"雨伞\","
				+ "\"integral\":\"50\",\"price\":\"0\",\"num\":\"1\",\"pay_price\":\"0\"}]}");
		// refresh reloads the list, now served as P2: paid and shipped.
		points.list.refresh();
		until(() -> find(root(points), "确认收货") != null);
		click(root(points), "确认收货");
		// The count goes from 2 to 4: the refresh was the third load and the confirmation the
		// fourth.
		until(() -> count("integral/order/orderList") == 4);
		assertTrue(request("integral/order/orderAction").contains("status=3"));
		assertEquals("确认成功", toast());
		until(() -> find(root(points), "申请退货") != null);
		click(root(points), "申请退货");
		// The fifth load follows the return request, which carries status=5 and P2.
		until(() -> count("integral/order/orderList") == 5);
		assertTrue(request("integral/order/orderAction").contains("status=5"));
		assertTrue(request("integral/order/orderAction").contains("order_sn=P2"));
	}
}
