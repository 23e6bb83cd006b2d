/*
 * Covers the second mall's goods page: showing the goods, favouriting it signed in and as a guest,
 * choosing an address and exchanging two, and the identity check for international goods. open
 * starts the page for goods id 11 and returns once its detail is in, so each test begins from a
 * loaded page. The exchange leads to the order screen, which places the order and pays with the
 * balance.
 */
package com.zallenor.app.point2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zallenor.app.R;
import com.zallenor.app.type.AddressType;
import com.zallenor.app.user.AddressListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class Point2ViewTest extends MallTest {

	private Point2ViewActivity open() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Point2ViewActivity.class).putExtra("id", "11");
		Point2ViewActivity goods = start(Point2ViewActivity.class, intent);
		// Returns only after pointInfo has been set from the detail reply.
		until(() -> goods.pointInfo != null);
		return goods;
	}

	@Test
	public void showsTheGoodsAndFavouritesIt() throws Exception {
		sampleData();
		signIn();
		Point2ViewActivity goods = open();
		assertTrue(request("integral/good/goodDetail").contains("good_id=11"));
		String shown = texts(goods.getWindow().getDecorView());
		assertTrue(shown, shown.contains("保温杯") && shown.contains("保温效果很好") && shown.contains("商品评价(1)"));
		// The banner holds two items for this goods.
		assertEquals(2, goods.bannerLayout.items.size());

		// shareButton toggles the favourite: the first tap sends type=1 and the second type=2,
		// both by the goods' uuid.
		tap(goods.shareButton);
		until(() -> "收藏成功".equals(toast()));
		assertTrue(request("integral/good/goodCollectAction").contains("type=1"));
		assertTrue(request("integral/good/goodCollectAction").contains("good_uuid=g11"));
		tap(goods.shareButton);
		until(() -> "取消收藏".equals(toast()));
		assertTrue(request("integral/good/goodCollectAction").contains("type=2"));
	}

	@Test
	public void aGuestIsAskedToSignInBeforeFavouriting() throws Exception {
		sampleData();
		Point2ViewActivity goods = open();
		tap(goods.shareButton);
		// As a guest the favourite tap shows the sign-in tip and sends nothing, and
		// bottom_button_2 opens the sign-in screen.
		assertEquals(View.VISIBLE, goods.signInTipContainer.getVisibility());
		assertEquals(null, request("integral/good/goodCollectAction"));
		tap(goods.findViewById(R.id.bottom_button_2));
		assertEquals("com.zallenor.app.user.UserSigninActivity", nextStarted(goods).getComponent().getClassName());
	}

	@Test
	public void exchangesTwoToTheStoredAddress() throws Exception {
		sampleData();
		signIn();
		data("api/user/getAddressList", "[{\"id\":5,\"name\":\"张三\",\"tel\":\"13800000000\",\"province\":\"上海\",\"city\":\"上海市\",\"area\":\"浦东新区\",\"address\":\"世纪大道1号\",\"is_default\":1}]");
		Point2ViewActivity goods = open();
		// shop_container opens the address list. Picking a row returns to the goods page, and idle
		// lets that result be applied before addressInfo is read.
		tap(goods.findViewById(R.id.shop_container));
		Intent next = nextStarted(goods);
		assertEquals(AddressListActivity.class.getName(), next.getComponent().getClassName());
		AddressListActivity addresses = start(AddressListActivity.class, next);
		View list = addresses.findViewById(R.id.goods_list);
		until(() -> rows(list) > 0);
		tap(shownRow(list, 0).findViewById(R.id.address));
		idle();
		assertEquals(5, goods.addressInfo.id);

		EditText count = (EditText) goods.findViewById(R.id.message_edit);
		// message_edit holds the count. 0 and empty get different messages, and neither starts
		// anything.
		count.setText("0");
		tap(goods.findViewById(R.id.comment_more_button));
		assertEquals("请输入正确的兑换数量！", toast());
		count.setText("");
		tap(goods.findViewById(R.id.comment_more_button));
		assertEquals("请输入兑换数量！", toast());
		assertEquals(null, nextStarted(goods));
		count.setText("2");
		tap(goods.findViewById(R.id.comment_more_button));
		next = nextStarted(goods);
		assertEquals(PointSubOrderActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2", next.getStringExtra("num"));
		// The chosen address travels on as the addressType extra.
		assertEquals(5, ((AddressType) next.getParcelableExtra("addressType")).id);

		// Registered before the order screen starts; the test then waits until currentUser has
		// been loaded from it.
		data("api/user/info", "{\"integral\":\"5000\",\"currency\":\"100\",\"pay_pwd\":\"x\"}");
		PointSubOrderActivity order = start(PointSubOrderActivity.class, next);
		until(() -> order.currentUser != null);
		String shown = texts(order.getWindow().getDecorView());
		// The form shows the address name, the count as " x2" and 2000 for the two pieces.
		assertTrue(shown, shown.contains("张三") && shown.contains(" x2") && shown.contains("2000"));
		// btn_pay01 places the order, orderNumber is set from the goodBuy reply, and the pay panel
		// appears.
		tap(order.findViewById(R.id.btn_pay01));
		until(() -> order.orderNumber != null);
		String sent = request("integral/good/goodBuy");
		assertTrue(sent, sent.contains("good_id=11") && sent.contains("address_id=5") && sent.contains("num=2"));
		assertEquals("P20261214001", order.orderNumber);
		assertEquals(View.VISIBLE, order.payLayout.getVisibility());
		// pays with the balance: the pay password, then the order list
		data("api/user/validatePayPwd", "\"\"");
		data("integral/order/getOrderPayInfo", "{\"payinfo\":\"y\"}");
		for (int id : new int[] {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6}) {
			((EditText) order.findViewById(id)).setText("8");
		}
		// With et1 to et6 filled, btn_pay checks the password, pays with payType=4 and then opens
		// the points order list.
		tap(order.findViewById(R.id.btn_pay));
		until(() -> "支付成功".equals(toast()));
		assertTrue(request("integral/order/getOrderPayInfo").contains("payType=4"));
		assertEquals("com.zallenor.app.order.OrderPoint2ListActivity", nextStarted(order).getComponent().getClassName());
	}

	@Test
	public void internationalGoodsWantTheUsersIdentity() throws Exception {
		sampleData();
		signIn();
		data("integral/good/goodDetail", "{\"id\":\"31\",\"uuid\":\"g31\",\"name\":\"海外奶粉\",\"integral\":\"5000\",\"price\":\"0\",\"is_international\":\"1\",\"category\":2}");
		// For international goods, isAuth status -1 makes the buy step ask for identity.
		data("api2/user/isAuth", "{\"status\":-1}");
		Point2ViewActivity goods = open();
		until(() -> goods.authInfo != null);
		((EditText) goods.findViewById(R.id.message_edit)).setText("1");
		tap(goods.findViewById(R.id.comment_more_button));
		// Instead of starting the order, the count tap shows specContainer2. buy_now_button inside
		// it opens the identity screen and hides the panel.
		assertEquals(View.VISIBLE, goods.specContainer2.getVisibility());
		assertEquals(null, nextStarted(goods));
		tap(goods.findViewById(R.id.buy_now_button));
		assertEquals("com.zallenor.app.user.UserIdentifyActivity", nextStarted(goods).getComponent().getClassName());
		assertEquals(View.GONE, goods.specContainer2.getVisibility());
	}
}
