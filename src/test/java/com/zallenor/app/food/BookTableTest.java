/*
 * Drives table booking end to end for a signed-in user: from the home tab's booking entry to the
 * restaurant list, the restaurant page and the booking form. Before anything is sent, each missing
 * choice (time, dishes, the table's minimum spend, phone) must raise its message. Canned replies
 * are registered with data before the screen that asks for them starts. Each next screen is
 * started from the intent its predecessor fired, so the steps must run in this order. A second
 * test checks that the calendar labels today and the first day of each new month.
 */
package com.zallenor.app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zallenor.app.R;
import com.zallenor.app.booking.BookingActivity;
import com.zallenor.app.tab.TabHomeActivity2;
import com.zallenor.app.type.CalendarDaybean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;


import org.junit.Test;

/** Booking a table for a date and time with two dishes, from the home tab through the booking hub to the payment screen. */
public class BookTableTest extends FoodTest {

	/**
	 * Time slots grouped under keys 1 and 2, three slots in all (11:30, 12:00 and 18:00), which is
	 * why the form later waits for three children in its time view.
	 */
	static final String TIMES = "[{\"key\":\"1\",\"items\":[\"11:30\",\"12:00\"]},{\"key\":\"2\",\"items\":[\"18:00\"]}]";

	@Test
	public void booksATableForADateAndTimeWithTwoDishes() throws Exception {
		signIn();
		// The list and the page load as soon as they start, so their replies must be registered
		// first.
		data("api/shop/getShopList", "{\"items\":[" + SHOP + "]}");
		data("api/shop/getShopInfo", RestaurantPageTest.INFO);
		// from the home tab through the booking hub to the restaurant list and its first row
		TabHomeActivity2 home = start(TabHomeActivity2.class);
		tap(home.findViewById(R.id.top_right_image));
		BookingActivity hub = start(BookingActivity.class, nextStarted(home));
		tap(hub.findViewById(R.id.booking_food));
		FoodListActivity list = start(FoodListActivity.class, nextStarted(hub));
		// The list loads asynchronously; waiting for exactly one data row keeps shownRow from
		// reading an empty list.
		until(() -> rows(list.findViewById(R.id.list)).getCount() == 1);
		tap(shownRow(list.findViewById(R.id.list), 0).findViewById(R.id.shopItem));
		FoodViewActivity page = start(FoodViewActivity.class, nextStarted(list));
		// foodType is set once the page's info reply has been handled, and the buttons tapped next
		// act on that loaded page.
		until(() -> page.foodType != null);
		tap(page.findViewById(R.id.f_call_button));
		tap(page.findViewById(R.id.left_button));
		Intent next = nextStarted(page);
		assertEquals(FoodSubOrderActivity.class.getName(), next.getComponent().getClassName());
		// Registered before the form starts because the form asks for its time list on start; a
		// non-null timeList marks that reply as handled.
		data("api/res/getResTimeList", TIMES);
		FoodSubOrderActivity order = start(FoodSubOrderActivity.class, next);
		ViewGroup times = (ViewGroup) order.findViewById(R.id.time_view);
		until(() -> order.timeList != null);

		// no time yet: the app's message, nothing sent
		tap(order.submitButton);
		assertEquals("请选择就餐时间！", toast());

		// a later date from the calendar, which starts at the server's time
		data("api/res/getResTimeList/uuid=13", "{\"curTime\":" + System.currentTimeMillis() + "}");
		// The calendar starts from the curTime registered just above, the current clock, so its
		// first real day is today.
		tap(order.findViewById(R.id.order_date));
		FoodDateActivity date = start(FoodDateActivity.class, nextStarted(order));
		until(() -> date.datas != null);
		GridView grid = (GridView) date.findViewById(R.id.grid_date);
		// Today sits at index -frontDays in the calendar data, so tomorrow is the cell one past
		// it.
		int tomorrow = -date.frontDays + 1;
		tap(shownRow(grid, tomorrow));
		// The expected date is formatted the same way the form shows it, from the chosen cell's
		// millisecond time, so the comparison below is exact.
		String day = CalendarAdapter.formatDayTime3(Long.parseLong(date.datas.get(tomorrow).getTime()));
		until(() -> day.equals(order.dateText.getText().toString()) && times.getChildCount() == 3);
		tap(order.submitButton);
		assertEquals("请选择就餐时间！", toast());

		// With no time chosen yet, tapping the menu row shows the time picker, pickLayout, rather
		// than opening the menu screen.
		tap(order.findViewById(R.id.order_menu));
		assertTrue(order.pickLayout.isShown());
		click(times, "18:00");
		assertEquals("18:00", order.timeString);
		tap(order.submitButton);
		assertEquals("请选择菜谱！", toast());

		// a table
		data("api/res/getTableCate", "[{\"id\":\"1\",\"name\":\"大厅\"}]");
		data("api/res/getResTable", "[{\"id\":\"t1\",\"name\":\"四人桌\",\"min_consume\":\"100\",\"seatingNum\":\"4\"}]");
		tap(order.findViewById(R.id.order_table));
		FoodTableActivity table = start(FoodTableActivity.class, nextStarted(order));
		until(() -> table.foodTableList != null && rows(table.pullRefreshList).getCount() == 1);
		// The table request must carry the day chosen above, so the tables offered belong to that
		// date.
		assertTrue(request("api/res/getResTable").contains("day=" + day));
		tap(shownRow(table.pullRefreshList, 0).findViewById(R.id.select));
		tap(table.findViewById(R.id.btn_confirm));
		idle();
		// The form keeps the chosen table's id, t1, in orderTime.
		assertEquals("t1", order.orderTime);
		tap(order.submitButton);
		// With no dishes the amount is below the table's min_consume of 100, so submitting is
		// refused.
		assertEquals("点菜金额需大于选桌的最低消费！", toast());

		// two dishes reaching the table's minimum spend
		data("api/res/getResCategory", "[{\"id\":\"c1\",\"name\":\"热菜\"}]");
		data("api/res/getResFood", "[{\"id\":\"d1\",\"category_id\":\"c1\",\"name\":\"红烧肉\",\"price\":\"60\"},{\"id\":\"d2\",\"category_id\":\"c1\",\"name\":\"清蒸鱼\",\"price\":\"50\"}]");
		tap(order.findViewById(R.id.order_remark));
		FoodMenuActivity menu = start(FoodMenuActivity.class, nextStarted(order));
		View dishes = menu.menuListView;
		until(() -> menu.cachedMenus != null && rows(dishes).getCount() == 2);
		tap(shownRow(dishes, 0).findViewById(R.id.inc));
		// One dish at 60 against the minimum of 100 leaves 40 to go; the second dish at 50 brings
		// the total to 110, past the minimum.
		assertEquals("还差40.0元", ((TextView) menu.findViewById(R.id.btn_confirm)).getText().toString());
		tap(shownRow(dishes, 1).findViewById(R.id.inc));
		tap(menu.findViewById(R.id.btn_confirm));
		idle();
		// Back on the form, the summary text begins with the count of two portions.
		assertTrue(order.timeText.getText().toString().startsWith("2份"));

		// contact, then submit: the request carries the dishes, and the payment screen opens
		((EditText) order.findViewById(R.id.edit_name)).setText("王先生");
		// An empty phone must be refused before any booking request is made, which the null
		// request below proves.
		order.phoneInput.setText("");
		tap(order.submitButton);
		assertEquals("请填写联系人电话！", toast());
		assertNull(request("api/res/resBook"));
		order.phoneInput.setText("13800000000");
		data("api/res/resBook", "{\"order_sn\":\"B1\",\"price\":\"110\"}");
		tap(order.submitButton);
		// A successful booking closes the form, and the payment screen is the next intent it
		// fired.
		until(() -> order.isFinishing());
		String sent = request("api/res/resBook");
		// The request must carry the date, time, table and contact, with the first dish sent as
		// num 1 in the exact JSON layout shown.
		assertTrue(sent, sent.contains("day=" + day) && sent.contains("time=18:00") && sent.contains("room_id=t1")
				&& sent.contains("{\"num\":\"1\",\"id\":\"d1\"}") && sent.contains("\"id\":\"d2\"") && sent.contains("contact=王先生"));
		next = nextStarted(order);
		assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("B1", next.getStringExtra("order_sn"));
	}

	@Test
	public void theCalendarNamesEachNewMonth() throws Exception {
		// from 25 January 2027 the 40 days reach 1 February and 1 March
		data("api/res/getResTimeList/uuid=13", "{\"curTime\":" + new GregorianCalendar(2027, 0, 25, 12, 0).getTimeInMillis() + "}");
		// Started without an intent, the calendar still takes its start from curTime in its own
		// request's reply.
		FoodDateActivity date = start(FoodDateActivity.class);
		until(() -> date.datas != null);
		List<String> months = new ArrayList<String>();
		for (CalendarDaybean day : date.datas)
			if (day.getNowMonth() != null)
				months.add(day.getNowMonth());
		// Only cells that start a month carry getNowMonth; the first labelled cell is today, then
		// one per month that begins within the calendar's range.
		assertEquals(Arrays.asList("今天", "2月", "3月"), months);
	}
}
