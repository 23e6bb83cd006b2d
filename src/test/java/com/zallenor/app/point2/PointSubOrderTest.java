/*
 * Tests the points order confirmation screen and the pay screen for an unpaid points order. order
 * builds the intent the goods page would send, for a goods costing 1000 points and no cash. It
 * then waits for currentUser, so the user's points are known before any tap. The first test walks
 * the refusals in order: no address, then too few points, then a request that reaches the backend
 * but gets no data back. The second test starts the pay screen from an order list entry and checks
 * its totals.
 */
package com.zallenor.app.point2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zallenor.app.R;
import com.zallenor.app.type.AddressType;
import com.zallenor.app.type.OrderPoint2ListType;
import com.zallenor.app.type.PointViewType;
import com.zallenor.app.user.AddressListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PointSubOrderTest extends MallTest {

	/** The order screen as the goods page opens it. */
	private PointSubOrderActivity order(String num, AddressType address) throws Exception {
		PointViewType goods = new Gson().fromJson("{\"id\":\"11\",\"name\":\"保温杯\",\"pics\":\"a.jpg\",\"integral\":\"1000\",\"price\":\"0\",\"category\":2,\"courier_price\":\"0\"}", PointViewType.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointSubOrderActivity.class)
				.putExtra("num", num).putExtra("pointViewType", goods).putExtra("addressType", address);
		PointSubOrderActivity order = start(PointSubOrderActivity.class, intent);
		// The points check against the balance needs the user info loaded, and loading that info
		// is what sets currentUser.
		until(() -> order.currentUser != null);
		return order;
	}

	@Test
	public void refusesAnOrderWithoutAddressOrPointsAndShowsAFailedOne() throws Exception {
		signIn();
		data("api/user/info", "{\"integral\":\"1500\",\"currency\":\"0\",\"pay_pwd\":\"\"}");
		PointSubOrderActivity order = order("2", null);
		assertTrue(texts(order.getWindow().getDecorView()).contains("请选择送货地址"));
		// 2000 points and nothing in cash: the total to pay is cash only
		assertEquals("￥0", ((TextView) order.findViewById(R.id.suborder_paywithpoint_price)).getText().toString());
		tap(order.findViewById(R.id.btn_pay01));
		assertEquals("请选择送货地址", toast());

		// the address row picks one from the address list
		data("api/user/getAddressList", "[{\"id\":5,\"name\":\"张三\",\"tel\":\"13800000000\",\"province\":\"上海\",\"city\":\"上海市\",\"area\":\"浦东新区\",\"address\":\"世纪大道1号\"}]");
		tap(order.findViewById(R.id.suborder_addresslayout));
		// The address screen is started from the intent the address row produced, so choosing a
		// row returns its result to the waiting order screen.
		AddressListActivity addresses = start(AddressListActivity.class, nextStarted(order));
		View list = addresses.findViewById(R.id.goods_list);
		until(() -> rows(list) > 0);
		tap(shownRow(list, 0).findViewById(R.id.address));
		// Idling lets the chosen address reach the order screen before its fields are read.
		idle();
		assertEquals(5, order.address.id);
		assertTrue(texts(order.getWindow().getDecorView()).contains("上海上海市浦东新区世纪大道1号"));
		// two at 1000 points each are more than the 1500 the user has
		tap(order.findViewById(R.id.btn_pay01));
		// The refusal appears in the share_dialog_linearlayout panel, and no buy request is sent.
		assertEquals(View.VISIBLE, order.findViewById(R.id.share_dialog_linearlayout).getVisibility());
		assertEquals(null, request("integral/good/goodBuy"));

		// The new order screen reuses the chosen address, so only the quantity differs from the
		// refused order.
		PointSubOrderActivity one = order("1", order.address);
		tap(one.findViewById(R.id.btn_pay01));
		// One goods needs 1000 of the user's 1500 points, so the buy request is sent. With no
		// canned reply the app shows the "no data for" message, and no orderNumber is kept.
		until(() -> "no data for integral/good/goodBuy".equals(toast()));
		assertTrue(request("integral/good/goodBuy").contains("num=1"));
		assertEquals(null, one.orderNumber);
	}

	@Test
	public void thePayScreenOpensWithTheUnpaidOrder() throws Exception {
		signIn();
		data("api/user/info", "{\"integral\":\"5000\",\"currency\":\"100\",\"pay_pwd\":\"x\"}");
		// as the points order list opens it for an unpaid order (立即支付)
		OrderPoint2ListType orders = new Gson().fromJson("{\"items\":[{\"order_sn\":\"P20261214001\",\"good_name\":\"保温杯\",\"num\":\"2\","
				+ "\"integral\":\"1000\",\"price\":\"5\",\"courier_price\":\"8\"}]}", OrderPoint2ListType.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointPayOrderActivity.class)
				.putExtra("pointList", orders.items.get(0)).putExtra("type", 12).putExtra("flag", 1);
		PointPayOrderActivity pay = start(PointPayOrderActivity.class, intent);
		until(() -> pay.userInfo != null);
		assertEquals("P20261214001", pay.orderSn);
		String shown = texts(pay.getWindow().getDecorView());
		// Two goods at 1000 points each give 2000 points. The cash side is 2 × 5 plus 8 for the
		// courier, which gives ￥18, and the wallet field shows the same amount.
		assertTrue(shown, shown.contains("保温杯") && shown.contains(" x2") && shown.contains("2000") && shown.contains("￥18"));
		assertEquals("￥18", ((TextView) pay.findViewById(R.id.pay_et_wallet)).getText().toString());
	}
}
