/*
 * Walks the other-shops section from the home tab through booking, the filtered shop list and
 * search to a shop page, one of its goods and a two-item order. That order hands over to the
 * restaurant pay screen. A second test covers list paging, a map shop page, calling and
 * navigation. shopData registers the list, filter and share replies both tests read, and each step
 * opens the next screen from the intent the previous one started.
 */
package com.zallenor.app.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.AppTest;
import com.zallenor.app.R;
import com.zallenor.app.booking.BookingActivity;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.tab.TabHomeActivity2;

import org.junit.Test;

/** Other shops: the list by type with its filters, search, the shop page, a goods page and the order. */
public class OtherShopTest extends AppTest {

	/**
	 * Registers the replies the list and shop screens load: categories and areas for the filter
	 * panels, one page of shops, and the share data.
	 */
	private void shopData() throws Exception {
		data("api/shop/getCategoryList", "[{\"id\":7,\"name\":\"美甲\"}]");
		data("api/common/getArea", "[{\"id\":31,\"name\":\"徐汇区\"}]");
		data("api/shop/getShopList", "{\"items\":[{\"id\":\"s1\",\"name\":\"丽人馆\",\"score\":\"40\",\"order_count\":\"5\","
				+ "\"per_capita\":\"80\",\"building\":\"港汇\",\"category_name\":\"美容\",\"distance\":\"1.5\",\"vip\":\"1\"}]}");
		data("api/common/share", "{\"url\":\"http://s/\",\"param\":[\"a\",\"b\",\"c\"]}");
	}

	@Test
	public void listsFiltersSearchesOpensAndOrdersTwo() throws Exception {
		shopData();
		signIn();
		// Stores the nick and phone of the signed-in user before any screen opens.
		app().setPreference("local.zallenor.nick", "小王");
		app().setPreference("local.zallenor.phone", "13800000000");
		TabHomeActivity2 home = start(TabHomeActivity2.class);
		tap(home.findViewById(R.id.top_right_image));
		BookingActivity booking = start(BookingActivity.class, nextStarted(home));
		// booking_beauty opens the list with type=2, which every list and search request then
		// carries.
		tap(booking.findViewById(R.id.booking_beauty));
		OtherListActivity list = start(OtherListActivity.class, nextStarted(booking));
		View root = list.getWindow().getDecorView();
		// Also waits for areaList and categoryList, so the filter entries tapped below are on
		// screen.
		until(() -> find(root, "丽人馆") != null && list.areaList != null && list.categoryList != null);
		assertTrue(request("api/shop/getShopList").contains("type=2"));

		// category, then area, then sort filters each reload the list with the choice
		tap(list.findViewById(R.id.llayoutAdr));
		click(root, "美甲");
		until(() -> request("api/shop/getShopList").contains("category_id=7"));
		click(root, "徐汇区");
		until(() -> request("api/shop/getShopList").contains("area_id=31"));
		// Once an area is picked, the panel shows the area and the category entry is no longer on
		// screen.
		assertTrue(find(root, "徐汇区") != null && find(root, "美甲") == null);
		tap(list.findViewById(R.id.tab_two_ly));
		click(root, "离我最近");
		until(() -> request("api/shop/getShopList").contains("order_type=2"));
		String last = request("api/shop/getShopList");
		// The sort request still carries the category and area chosen before, so the filters add
		// up rather than replace each other.
		assertTrue(last, last.contains("area_id=31") && last.contains("category_id=7") && last.contains("type=2"));

		// search
		tap(list.getRightPic());
		OtherSearchActivity search = start(OtherSearchActivity.class, nextStarted(list));
		tap(search.findViewById(R.id.search_btn));
		// An empty keyword is refused with a toast.
		assertEquals("请输入要搜索的内容！", toast());
		((android.widget.EditText) search.findViewById(R.id.search_edit)).setText("丽人");
		data("api/shop/getSearchShopList", "{\"items\":[]}");
		tap(search.findViewById(R.id.search_btn));
		// An empty items array shows the no-results text, and a later reply with a shop hides it
		// again.
		until(() -> find(search.getWindow().getDecorView(), "没有找到相关商家") != null);
		data("api/shop/getSearchShopList", "{\"items\":[{\"id\":\"s1\",\"name\":\"丽人馆\",\"vip\":\"1\"}]}");
		tap(search.findViewById(R.id.search_btn));
		until(() -> find(search.getWindow().getDecorView(), "丽人馆") != null);
		assertTrue(find(search.getWindow().getDecorView(), "没有找到相关商家") == null);
		assertTrue(request("api/shop/getSearchShopList").contains("keyword=丽人"));
		assertTrue(request("api/shop/getSearchShopList").contains("type=2"));

		// the shop page and one of its goods
		tap(list.findViewById(R.id.list_other_other));
		// This shop row has vip "1" and opens OtherViewActivity; the second test's vip "0" shop
		// opens View2Activity instead.
		Intent next = nextStarted(list);
		assertEquals(OtherViewActivity.class.getName(), next.getComponent().getClassName());
		data("api/shop/getShopInfo", "{\"uuid\":\"u9\",\"name\":\"丽人馆\",\"fixed_phone\":\"021-1\",\"address\":\"港汇\",\"open_24_hours\":\"1\","
				+ "\"product_list\":[{\"id\":\"g1\",\"title\":\"美甲套餐\",\"price\":\"50\",\"old_price\":\"80\",\"sales_num\":\"3\"}]}");
		OtherViewActivity shop = start(OtherViewActivity.class, next);
		// Waits for both the product row and shareType before any tap.
		until(() -> find(shop.getWindow().getDecorView(), "美甲套餐") != null && shop.shareType != null);
		// call the shop
		tap(shop.findViewById(R.id.shop_address));
		assertEquals("是否拨打电话: 021-1？", shop.subtitleText.getText().toString());
		tap(shop.findViewById(R.id.right_button));
		assertEquals("tel:021-1", nextStarted(shop).getDataString());
		assertEquals(View.GONE, shop.orderLayout.getVisibility());
		// favourite it: signed out the login prompt shows, signed in the backend stores it
		app().setPreference("local.zallenor.token", "");
		tap(shop.shareButton);
		assertEquals(View.VISIBLE, shop.buttonLayout.getVisibility());
		// reserve_button on that panel opens the sign-in screen.
		tap(shop.findViewById(R.id.reserve_button));
		assertEquals(com.zallenor.app.user.UserSigninActivity.class.getName(), nextStarted(shop).getComponent().getClassName());
		signIn();
		data("api/user/collectAction", "\"\"");
		tap(shop.shareButton);
		until(() -> "收藏成功".equals(toast()));
		// type=1 marks a shop favourite; the goods favourite below sends type=2.
		assertTrue(request("api/user/collectAction").contains("uuid=u9") && request("api/user/collectAction").contains("type=1"));
		tap(shop.backButton); // share: the stand-in's user cancels
		tap(shop.findViewById(R.id.llayout_food));
		next = nextStarted(shop);
		data("api/beauty/getBeautyInfo", "{\"id\":\"g1\",\"uuid\":\"g1\",\"s_uuid\":\"u9\",\"title\":\"美甲套餐\",\"price\":\"50\",\"order_num\":\"3\"}");
		OtherShopViewActivity goods = start(OtherShopViewActivity.class, next);
		// "3人预订" is built from order_num 3 in the goods reply.
		until(() -> find(goods.getWindow().getDecorView(), "3人预订") != null);

		// favourite the goods
		tap(goods.collectButton);
		// The collect button is disabled while its request runs. Once it is enabled again the
		// reply has been handled, and the button is then selected.
		until(() -> request("api/user/collectAction").contains("uuid=g1") && goods.collectButton.isEnabled());
		assertTrue(request("api/user/collectAction").contains("type=2") && goods.collectButton.isSelected());

		// order two of it
		tap(goods.findViewById(R.id.call_button));
		SubOrderActivity order = start(SubOrderActivity.class, nextStarted(goods));
		// At the starting count of one, submit_button is refused with 最少要选择一件. One plus_button tap
		// then gives the 2 the order carries.
		tap(order.findViewById(R.id.submit_button));
		assertEquals("最少要选择一件", toast());
		tap(order.findViewById(R.id.plus_button));
		order.nickEdit.setText("");
		tap(order.payButton);
		// An empty contact name is refused before any request.
		assertEquals("请填写联系人姓名！", toast());
		order.nickEdit.setText("小王");
		tap(order.payButton);
		until(() -> "no data for api/beauty/beautyBook".equals(toast()));
		// With no beautyBook reply the backend's error shows, and the pay button is enabled again
		// for a retry.
		assertTrue(order.payButton.isEnabled());
		data("api/beauty/beautyBook", "{\"order_sn\":\"A1\",\"price\":\"100\"}");
		tap(order.payButton);
		until(() -> "订单提交成功".equals(toast()));
		next = nextStarted(order);
		// A placed order continues to the restaurant PayOrderActivity with the count 2, and that
		// screen shows the shop name.
		assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2", next.getStringExtra("num"));
		PayOrderActivity pay = start(PayOrderActivity.class, next);
		assertTrue(find(pay.getWindow().getDecorView(), "丽人馆") != null);
		String book = request("api/beauty/beautyBook");
		// The goods are sent as a JSON array of id and num in the product field, together with the
		// shop's uuid and the contact name.
		assertTrue(book, book.contains("product=[{\"num\":\"2\",\"id\":\"g1\"}]") && book.contains("s_uuid=u9") && book.contains("contact=小王"));
	}

	@Test
	public void theShopPageCallsAndNavigates() throws Exception {
		shopData();
		signIn();
		// Builds a page of exactly ten shops, with only the first one named.
		StringBuilder page = new StringBuilder("{\"items\":[{\"id\":\"s2\",\"name\":\"小花店\",\"vip\":\"0\"}");
		for (int i = 1; i < 10; i++) {
			page.append(",{\"id\":\"p").append(i).append("\",\"vip\":\"0\"}");
		}
		data("api/shop/getShopList", page.append("]}").toString());
		OtherListActivity list = start(OtherListActivity.class, new Intent().putExtra("type", 4));
		until(() -> find(list.getWindow().getDecorView(), "小花店") != null);
		// a full page of 10 lets the next page load and append
		list.otherList.onPullUpToRefresh(null);
		until(() -> list.otherList.mDataList.size() == 20);
		assertTrue(request("api/shop/getShopList").contains("page=2"));
		tap(list.findViewById(R.id.list_other_other));
		Intent next = nextStarted(list);
		assertEquals(View2Activity.class.getName(), next.getComponent().getClassName());
		// The reply has an empty fixed_phone plus coordinates, and the map gets a single overlay
		// for the shop.
		data("api/shop/getShopInfo", "{\"name\":\"小花店\",\"fixed_phone\":\"\",\"address\":\"衡山路1号\",\"lat\":\"31.2\",\"lng\":\"121.4\"}");
		View2Activity shop = start(View2Activity.class, next);
		until(() -> find(shop.getWindow().getDecorView(), "地址：衡山路1号") != null);
		assertEquals(1, shop.baiduMap.getOverlays().size());

		// no number: the app's message and no call panel
		tap(shop.findViewById(R.id.btnCall));
		assertEquals("联系电话为空！", toast());
		assertEquals(View.GONE, shop.bottomLayout.getVisibility());
		// Sets the phone on the loaded data directly, with no new reply, to reach the call prompt.
		shop.foodType.fixed_phone = "021-2";
		tap(shop.findViewById(R.id.btnCall));
		assertEquals("是否拨打电话: 021-2？", shop.subtitleText.getText().toString());
		tap(shop.findViewById(R.id.right_button));
		assertEquals("tel:021-2", nextStarted(shop).getDataString());
		assertEquals(View.GONE, shop.bottomLayout.getVisibility());

		// navigation waits for the place, then falls back to the app's own dialog
		tap(shop.findViewById(R.id.nav_button));
		// With no location yet, navigation only shows this toast.
		assertEquals("抱歉，无法定位您的位置", toast());
		// Runs the service the app started, creating it and delivering one start command with
		// flags 0 and start id 1. After idling, the second tap shows an AlertDialog instead of the
		// toast.
		Intent service = org.robolectric.Shadows.shadowOf(app()).getNextStartedService();
		org.robolectric.Robolectric.buildService(com.zallenor.app.ZalleNorService.class, service).create().startCommand(0, 1);
		idle();
		tap(shop.findViewById(R.id.nav_button));
		assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
