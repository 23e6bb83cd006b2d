package com.zallenor.app.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.AppTest;
import com.zallenor.app.R;
import com.zallenor.app.booking.BookingActivity;
import com.zallenor.app.food.PayOrderActivity;

import org.junit.Test;

/** Other shops: the list by type with its filters, search, the shop page, a goods page and the order. */
public class OtherShopTest extends AppTest {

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
		System.out.println("T28 " + System.currentTimeMillis());
		signIn();
		System.out.println("T29 " + System.currentTimeMillis());
		app().setPreference("local.zallenor.nick", "小王");
		System.out.println("T30 " + System.currentTimeMillis());
		app().setPreference("local.zallenor.phone", "13800000000");
		System.out.println("T31 " + System.currentTimeMillis());
		BookingActivity booking = start(BookingActivity.class);
		System.out.println("T32 " + System.currentTimeMillis());
		booking.findViewById(R.id.booking_beauty).performClick();
		System.out.println("T33 " + System.currentTimeMillis());
		OtherListActivity list = start(OtherListActivity.class, nextStarted(booking));
		System.out.println("T34 " + System.currentTimeMillis());
		View root = list.getWindow().getDecorView();
		System.out.println("T35 " + System.currentTimeMillis());
		until(() -> find(root, "丽人馆") != null && list.areaList != null && list.categoryList != null);
		System.out.println("T36 " + System.currentTimeMillis());
		assertTrue(request("api/shop/getShopList").contains("type=2"));
		System.out.println("T37 " + System.currentTimeMillis());

		// category, then area, then sort filters each reload the list with the choice
		list.findViewById(R.id.llayoutAdr).performClick();
		System.out.println("T40 " + System.currentTimeMillis());
		click(root, "美甲");
		System.out.println("T41 " + System.currentTimeMillis());
		until(() -> request("api/shop/getShopList").contains("category_id=7"));
		System.out.println("T42 " + System.currentTimeMillis());
		click(root, "徐汇区");
		System.out.println("T43 " + System.currentTimeMillis());
		until(() -> request("api/shop/getShopList").contains("area_id=31"));
		System.out.println("T44 " + System.currentTimeMillis());
		assertTrue(find(root, "徐汇区") != null && find(root, "美甲") == null);
		System.out.println("T45 " + System.currentTimeMillis());
		list.findViewById(R.id.tab_two_ly).performClick();
		System.out.println("T46 " + System.currentTimeMillis());
		click(root, "离我最近");
		System.out.println("T47 " + System.currentTimeMillis());
		until(() -> request("api/shop/getShopList").contains("order_type=2"));
		System.out.println("T48 " + System.currentTimeMillis());
		String last = request("api/shop/getShopList");
		System.out.println("T49 " + System.currentTimeMillis());
		assertTrue(last, last.contains("area_id=31") && last.contains("category_id=7") && last.contains("type=2"));
		System.out.println("T50 " + System.currentTimeMillis());

		// search
		list.getRightPic().performClick();
		System.out.println("T53 " + System.currentTimeMillis());
		OtherSearchActivity search = start(OtherSearchActivity.class, nextStarted(list));
		System.out.println("T54 " + System.currentTimeMillis());
		search.findViewById(R.id.search_btn).performClick();
		System.out.println("T55 " + System.currentTimeMillis());
		assertEquals("请输入要搜索的内容！", toast());
		System.out.println("T56 " + System.currentTimeMillis());
		data("api/shop/getSearchShopList", "{\"items\":[{\"id\":\"s1\",\"name\":\"丽人馆\",\"vip\":\"1\"}]}");
		System.out.println("T57 " + System.currentTimeMillis());
		((android.widget.EditText) search.findViewById(R.id.search_edit)).setText("丽人");
		System.out.println("T58 " + System.currentTimeMillis());
		search.findViewById(R.id.search_btn).performClick();
		System.out.println("T59 " + System.currentTimeMillis());
		until(() -> find(search.getWindow().getDecorView(), "丽人馆") != null);
		System.out.println("T60 " + System.currentTimeMillis());
		assertTrue(request("api/shop/getSearchShopList").contains("keyword=丽人"));
		System.out.println("T61 " + System.currentTimeMillis());
		assertTrue(request("api/shop/getSearchShopList").contains("type=2"));
		System.out.println("T62 " + System.currentTimeMillis());

		// the shop page and one of its goods
		list.findViewById(R.id.list_other_other).performClick();
		System.out.println("T65 " + System.currentTimeMillis());
		Intent next = nextStarted(list);
		System.out.println("T66 " + System.currentTimeMillis());
		assertEquals(OtherViewActivity.class.getName(), next.getComponent().getClassName());
		System.out.println("T67 " + System.currentTimeMillis());
		data("api/shop/getShopInfo", "{\"uuid\":\"u9\",\"name\":\"丽人馆\",\"fixed_phone\":\"021-1\",\"address\":\"港汇\",\"open_24_hours\":\"1\","
				+ "\"product_list\":[{\"id\":\"g1\",\"title\":\"美甲套餐\",\"price\":\"50\",\"old_price\":\"80\",\"sales_num\":\"3\"}]}");
		OtherViewActivity shop = start(OtherViewActivity.class, next);
		System.out.println("T70 " + System.currentTimeMillis());
		until(() -> find(shop.getWindow().getDecorView(), "美甲套餐") != null);
		System.out.println("T71 " + System.currentTimeMillis());
		shop.findViewById(R.id.llayout_food).performClick();
		System.out.println("T72 " + System.currentTimeMillis());
		next = nextStarted(shop);
		System.out.println("T73 " + System.currentTimeMillis());
		data("api/beauty/getBeautyInfo", "{\"id\":\"g1\",\"uuid\":\"g1\",\"s_uuid\":\"u9\",\"title\":\"美甲套餐\",\"price\":\"50\",\"order_num\":\"3\"}");
		System.out.println("T74 " + System.currentTimeMillis());
		OtherShopViewActivity goods = start(OtherShopViewActivity.class, next);
		System.out.println("T75 " + System.currentTimeMillis());
		until(() -> find(goods.getWindow().getDecorView(), "3人预订") != null);
		System.out.println("T76 " + System.currentTimeMillis());

		// favourite the goods
		data("api/user/collectAction", "\"\"");
		System.out.println("T79 " + System.currentTimeMillis());
		goods.collectButton.performClick();
		System.out.println("T80 " + System.currentTimeMillis());
		until(() -> "收藏成功".equals(toast()));
		System.out.println("T81 " + System.currentTimeMillis());
		assertTrue(request("api/user/collectAction").contains("uuid=g1"));
		System.out.println("T82 " + System.currentTimeMillis());

		// order two of it
		goods.findViewById(R.id.call_button).performClick();
		System.out.println("T85 " + System.currentTimeMillis());
		SubOrderActivity order = start(SubOrderActivity.class, nextStarted(goods));
		System.out.println("T86 " + System.currentTimeMillis());
		order.findViewById(R.id.submit_button).performClick();
		System.out.println("T87 " + System.currentTimeMillis());
		assertEquals("最少要选择一件", toast());
		System.out.println("T88 " + System.currentTimeMillis());
		order.findViewById(R.id.plus_button).performClick();
		System.out.println("T89 " + System.currentTimeMillis());
		order.nickEdit.setText("");
		System.out.println("T90 " + System.currentTimeMillis());
		order.payButton.performClick();
		System.out.println("T91 " + System.currentTimeMillis());
		assertEquals("请填写联系人姓名！", toast());
		System.out.println("T92 " + System.currentTimeMillis());
		order.nickEdit.setText("小王");
		System.out.println("T93 " + System.currentTimeMillis());
		order.payButton.performClick();
		System.out.println("T94 " + System.currentTimeMillis());
		until(() -> "no data for api/beauty/beautyBook".equals(toast()));
		System.out.println("T95 " + System.currentTimeMillis());
		assertTrue(order.payButton.isEnabled());
		System.out.println("T96 " + System.currentTimeMillis());
		data("api/beauty/beautyBook", "{\"order_sn\":\"A1\",\"price\":\"100\"}");
		System.out.println("T97 " + System.currentTimeMillis());
		order.payButton.performClick();
		System.out.println("T98 " + System.currentTimeMillis());
		until(() -> "订单提交成功".equals(toast()));
		System.out.println("T99 " + System.currentTimeMillis());
		next = nextStarted(order);
		System.out.println("T100 " + System.currentTimeMillis());
		assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
		System.out.println("T101 " + System.currentTimeMillis());
		assertEquals("2", next.getStringExtra("num"));
		System.out.println("T102 " + System.currentTimeMillis());
		PayOrderActivity pay = start(PayOrderActivity.class, next);
		System.out.println("T103 " + System.currentTimeMillis());
		assertTrue(find(pay.getWindow().getDecorView(), "丽人馆") != null);
		System.out.println("T104 " + System.currentTimeMillis());
		String book = request("api/beauty/beautyBook");
		System.out.println("T105 " + System.currentTimeMillis());
		assertTrue(book, book.contains("product=[{\"num\":\"2\",\"id\":\"g1\"}]") && book.contains("s_uuid=u9") && book.contains("contact=小王"));
		System.out.println("T106 " + System.currentTimeMillis());
	}

	@Test
	public void theShopPageCallsAndNavigates() throws Exception {
		shopData();
		signIn();
		data("api/shop/getShopList", "{\"items\":[{\"id\":\"s2\",\"name\":\"小花店\",\"vip\":\"0\"}]}");
		OtherListActivity list = start(OtherListActivity.class, new Intent().putExtra("type", 4));
		until(() -> find(list.getWindow().getDecorView(), "小花店") != null);
		list.findViewById(R.id.list_other_other).performClick();
		Intent next = nextStarted(list);
		assertEquals(View2Activity.class.getName(), next.getComponent().getClassName());
		data("api/shop/getShopInfo", "{\"name\":\"小花店\",\"fixed_phone\":\"\",\"address\":\"衡山路1号\",\"lat\":\"31.2\",\"lng\":\"121.4\"}");
		View2Activity shop = start(View2Activity.class, next);
		until(() -> find(shop.getWindow().getDecorView(), "地址：衡山路1号") != null);
		assertEquals(1, shop.baiduMap.getOverlays().size());

		// no number: the app's message and no call panel
		shop.findViewById(R.id.btnCall).performClick();
		assertEquals("联系电话为空！", toast());
		assertEquals(View.GONE, shop.bottomLayout.getVisibility());
		shop.foodType.fixed_phone = "021-2";
		shop.findViewById(R.id.btnCall).performClick();
		assertEquals("是否拨打电话: 021-2？", shop.subtitleText.getText().toString());
		shop.findViewById(R.id.right_button).performClick();
		assertEquals("tel:021-2", nextStarted(shop).getDataString());
		assertEquals(View.GONE, shop.bottomLayout.getVisibility());

		// navigation waits for the place, then falls back to the app's own dialog
		shop.findViewById(R.id.nav_button).performClick();
		assertEquals("抱歉，无法定位您的位置", toast());
		Intent service = org.robolectric.Shadows.shadowOf(app()).getNextStartedService();
		org.robolectric.Robolectric.buildService(com.zallenor.app.ZalleNorService.class, service).create().startCommand(0, 1);
		idle();
		shop.findViewById(R.id.nav_button).performClick();
		assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
