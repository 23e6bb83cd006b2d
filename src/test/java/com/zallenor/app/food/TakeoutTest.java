/*
 * Walks a takeout order from the restaurant page. Dishes are picked until the total reaches the
 * shop's minimum, an address is taken from the stored list, and a delivery time is chosen. The
 * order is then submitted, failing once and then succeeding into payment. Each missing piece
 * raises its message and sends no order. A second test opens the dish picker directly with a zero
 * minimum and checks that submit is disabled again once the selection is empty.
 */
package com.zallenor.app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zallenor.app.R;
import com.zallenor.app.user.AddressListActivity;

import org.junit.Test;

/** Takeout: dishes reaching the minimum amount, a stored address and a delivery time, then payment. */
public class TakeoutTest extends FoodTest {

	@Test
	public void ordersTakeoutToAStoredAddress() throws Exception {
		signIn();
		data("api/shop/getShopInfo", RestaurantPageTest.INFO);
		FoodViewActivity page = start(FoodViewActivity.class, new Intent(app(), FoodViewActivity.class).putExtra("id", "7"));
		until(() -> page.foodType != null);
		tap(page.findViewById(R.id.f_call_button));
		tap(page.findViewById(R.id.right_button));
		data("api/takeout/getTakeoutCategory", "[{\"id\":\"c1\",\"name\":\"热菜\"}]");
		data("api/takeout/getTakeoutFood", "[{\"id\":\"d1\",\"category_id\":\"c1\",\"name\":\"红烧肉\",\"price\":\"15\"},{\"id\":\"d2\",\"category_id\":\"c1\",\"name\":\"清蒸鱼\",\"price\":\"10\"}]");
		TakeoutSelectMenuActivity select = start(TakeoutSelectMenuActivity.class, nextStarted(page));
		Button submit = (Button) select.findViewById(R.id.reply_submit_btn);
		until(() -> select.menus != null && rows(select.listView).getCount() == 2);
		// With nothing chosen, the shortfall is the whole minimum of 20.
		assertEquals("还差20.0元", submit.getText().toString());
		tap(shownRow(select.listView, 0));
		tap(shownRow(select.listView, 0).findViewById(R.id.btn_jia));
		// The first dish costs 15, so 20 - 15 leaves 5; the second, at 10, brings the total to 25,
		// which enables submit.
		assertEquals("还差5.0元", submit.getText().toString());
		tap(shownRow(select.listView, 1).findViewById(R.id.btn_jia));
		assertTrue(submit.isEnabled());
		tap(submit);
		Intent next = nextStarted(select);
		assertEquals(TakeoutActivity.class.getName(), next.getComponent().getClassName());

		data("api/takeout/getTakeoutTimeList", "[{\"key\":\"s7\",\"items\":[\"12:00\",\"12:30\"]}]");
		TakeoutActivity takeout = start(TakeoutActivity.class, next);
		// The form makes its scroll view visible once its time list has loaded, so the taps below
		// act on a filled form.
		until(() -> takeout.scrollView.getVisibility() == View.VISIBLE);
		View send = takeout.findViewById(R.id.activity_takeout_order_submit);
		tap(send);
		assertEquals("请选择收货地址！", toast());

		// the address from the stored list
		data("api/user/getAddressList", "[{\"id\":5,\"name\":\"张三\",\"tel\":\"13900000000\",\"province\":\"上海\",\"city\":\"上海市\",\"area\":\"浦东\",\"address\":\"世纪大道1号\"}]");
		tap(takeout.findViewById(R.id.activity_takeout_address_layout));
		next = nextStarted(takeout);
		assertEquals(AddressListActivity.class.getName(), next.getComponent().getClassName());
		AddressListActivity addresses = start(AddressListActivity.class, next);
		View list = addresses.findViewById(R.id.goods_list);
		// The address list shows two rows, and only one of them holds a stored address; the next
		// line picks whichever row has an address view.
		until(() -> rows(list).getCount() == 2);
		View stored = shownRow(list, 0).findViewById(R.id.address) != null ? shownRow(list, 0) : shownRow(list, 1);
		tap(stored.findViewById(R.id.address));
		idle();
		// Tapping the stored address returns it to the form, which now shows its contact name.
		assertEquals("张三", ((TextView) takeout.findViewById(R.id.activity_takeout_address_name)).getText().toString());
		tap(send);
		assertEquals("请选择送餐时间！", toast());
		assertNull(request("api/takeout/takeoutBook"));

		// the delivery time
		tap(takeout.findViewById(R.id.activity_takeout_time_layout));
		// Time cells are found by their text, and the tap goes to that text's parent view.
		tap(((View) find(takeout.findViewById(R.id.activity_takeout_certification_layout), "12:30").getParent()));
		assertEquals("12:30", takeout.textTime.getText().toString());

		// a failed submit shows the server's message; the retry counts the dishes once
		tap(send);
		// No reply is registered yet for takeoutBook, so the first submit fails and its error text
		// is shown as the toast.
		until(() -> "no data for api/takeout/takeoutBook".equals(toast()));
		data("api/takeout/takeoutBook", "{\"order_sn\":\"T1\",\"price\":\"25\"}");
		tap(send);
		until(() -> takeout.isFinishing());
		String sent = request("api/takeout/takeoutBook");
		// The address is sent as province, city, area and street joined with no separator.
		assertTrue(sent, sent.contains("contact=张三") && sent.contains("contact_tel=13900000000") && sent.contains("address=上海上海市浦东世纪大道1号")
				&& sent.contains("time=12:30") && sent.contains("\"id\":\"d1\"") && sent.contains("\"id\":\"d2\""));
		next = nextStarted(takeout);
		assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("T1", next.getStringExtra("order_sn"));
		assertEquals(1, next.getIntExtra("takeout", 0));
		// num 2 counts the two dishes once, even after the failed submit and the retry.
		assertEquals("2", next.getStringExtra("num"));
	}

	@Test
	public void withNoMinimumAnEmptySelectionCannotBeSubmitted() throws Exception {
		signIn();
		data("api/takeout/getTakeoutCategory", "[{\"id\":\"c1\",\"name\":\"热菜\"}]");
		data("api/takeout/getTakeoutFood", "[{\"id\":\"d1\",\"category_id\":\"c1\",\"name\":\"红烧肉\",\"price\":\"15\"}]");
		TakeoutSelectMenuActivity select = start(TakeoutSelectMenuActivity.class,
				new Intent(app(), TakeoutSelectMenuActivity.class).putExtra("uuid", "7").putExtra("money", "0"));
		Button submit = (Button) select.findViewById(R.id.reply_submit_btn);
		until(() -> select.menus != null && rows(select.listView).getCount() == 1);
		tap(shownRow(select.listView, 0).findViewById(R.id.btn_jia));
		assertTrue(submit.isEnabled());
		tap(shownRow(select.listView, 0).findViewById(R.id.btn_jian));
		// Removing the only dish returns the button to its default label and disables it, even
		// though a zero minimum is already met.
		assertEquals("选择菜单", submit.getText().toString());
		assertFalse(submit.isEnabled());
	}
}
