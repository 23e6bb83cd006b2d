/*
 * Robolectric tests for the shipping address list and its add and edit form, reached from the
 * account screen, plus the list's pick mode used by an order. openList() stubs one province, city
 * and area and an empty address list, so only the add row shows. form() opens the edit screen from
 * a recorded intent and selects index 1 in each region spinner, waiting for each lower level to
 * load. The main test adds two addresses, switches the list stub to TWO for the reloads, makes one
 * the default and deletes the other. Sent parameters are read back with param().
 */
package com.zallenor.app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.zallenor.app.R;
import com.zallenor.app.type.AddressType;
import com.zallenor.app.user.AddressEditActivity;
import com.zallenor.app.user.AddressListActivity;
import com.zallenor.app.user.UserAcountActivity;

import org.junit.Test;


public class AddressTest extends WalletTest {

	/**
	 * These are two non-default addresses, ids 7 and 8, in the single stubbed region. The list
	 * stub switches to this after the adds, and the delete step trims it to the first entry.
	 */
	private static final String TWO = "[{\"id\":7,\"name\":\"张三\",\"tel\":\"13800000001\",\"province\":\"上海\",\"city\":\"上海市\",\"area\":\"浦东\",\"address\":\"世纪大道1号\",\"is_default\":0},"
			+ "{\"id\":8,\"name\":\"李四\",\"tel\":\"13800000002\",\"province\":\"上海\",\"city\":\"上海市\",\"area\":\"浦东\",\"address\":\"世纪大道2号\",\"is_default\":0}]";

	private AddressListActivity openList() throws Exception {
		signIn();
		data("api/common/getProvince", "[{\"id\":1,\"name\":\"上海\"}]");
		data("api/common/getCity", "[{\"id\":2,\"name\":\"上海市\"}]");
		data("api/common/getArea", "[{\"id\":3,\"name\":\"浦东\"}]");
		data("api/user/getAddressList", "[]");
		UserAcountActivity account = start(UserAcountActivity.class);
		tap(account.findViewById(R.id.me_financial));
		AddressListActivity list = start(AddressListActivity.class, nextStarted(account));
		// Even with an empty address list, the list has one row: the add entry.
		until(() -> rows(list.findViewById(R.id.goods_list)).getCount() == 1);
		return list;
	}

	/** Opens the form from the list's add row (or an edit intent) and waits for the three areas. */
	private AddressEditActivity form(Intent intent) throws Exception {
		// Clearing the recorded requests means that, in the add loop, waiting for a non-null
		// addAddress request sees this form's save and not the previous one.
		backend.BackendServer.requests.clear();
		AddressEditActivity edit = start(AddressEditActivity.class, intent);
		// Levels are chosen in order, each after its list has arrived: province, then city, then
		// area.
		until(() -> edit.provinces != null);
		choose(edit, R.id.province);
		until(() -> edit.cities != null);
		choose(edit, R.id.city);
		until(() -> edit.areas != null);
		choose(edit, R.id.area);
		return edit;
	}

	private void choose(AddressEditActivity edit, int spinner) {
		Spinner view = (Spinner) edit.findViewById(spinner);
		// Index 1 is the first real entry. Index 0 holds a placeholder, which is the only item the
		// area spinner has when no areas come back.
		view.setSelection(1);
		idle();
	}

	private static void type(AddressEditActivity edit, String name, String tel, String address) {
		((EditText) edit.findViewById(R.id.username_edit)).setText(name);
		((EditText) edit.findViewById(R.id.phone_edit)).setText(tel);
		((EditText) edit.findViewById(R.id.detail_edit)).setText(address);
	}

	@Test
	public void addsTwoAddressesSetsOneDefaultAndDeletesTheOther() throws Exception {
		AddressListActivity list = openList();
		View listView = list.findViewById(R.id.goods_list);
		// Row 0 is the add entry.
		assertTrue(texts(shownRow(listView, 0)).contains("新增收货地址"));

		String[][] people = {{"张三", "13800000001", "世纪大道1号"}, {"李四", "13800000002", "世纪大道2号"}};
		for (String[] person : people) {
			// The add row's item_del_linear view is what opens the form.
			tap(shownRow(listView, 0).findViewById(R.id.item_del_linear));
			AddressEditActivity edit = form(nextStarted(list));
			type(edit, person[0], person[1], person[2]);
			data("api/user/addAddress", "{}");
			tap(edit.findViewById(R.id.btn_submit));
			until(() -> request("api/user/addAddress") != null && edit.isFinishing());
			// The expected string is name, tel, the region ids 1, 2 and 3 from openList()'s stubs,
			// the street, then is_default 0. For the first person that gives name + tel + 123 +
			// street + 0.
			String sent = person[0] + person[1] + "123" + person[2] + "0";
			assertEquals(sent, param("api/user/addAddress", "name") + param("api/user/addAddress", "tel") + param("api/user/addAddress", "province_id")
					+ param("api/user/addAddress", "city_id") + param("api/user/addAddress", "area_id") + param("api/user/addAddress", "address")
					+ param("api/user/addAddress", "is_default"));
			assertEquals("新增收货人信息成功！", toast());
			// From here on, reloads return both addresses, so after the loop the list shows them
			// plus the add row.
			data("api/user/getAddressList", TWO);
		}
		// the form's broadcast reloads the list
		until(() -> rows(listView).getCount() == 3);
		// A row shows name and phone, then on a second line the province, city, area and street
		// joined with no separators.
		assertTrue(rowTexts(listView).contains("张三 13800000001\n上海上海市浦东世纪大道1号"));
		assertTrue(rowTexts(listView).contains("李四 13800000002\n上海上海市浦东世纪大道2号"));

		// tapping an address edits it: the default toggle makes it the default address
		tap(shownRow(listView, 0).findViewById(R.id.address));
		Intent next = nextStarted(list);
		// Tapping an address on the normal list starts the form with the type extra 2.
		assertEquals(2, next.getIntExtra("type", 0));
		AddressEditActivity edit = form(next);
		assertEquals("张三", ((EditText) edit.findViewById(R.id.username_edit)).getText().toString());
		// Toggling default on id 7, which has is_default 0 in TWO, must send is_default 1, while
		// area_id stays the re-chosen 3.
		tap(edit.findViewById(R.id.default_toggle));
		data("api/user/editAddress", "{}");
		tap(edit.findViewById(R.id.btn_submit));
		until(() -> request("api/user/editAddress") != null && edit.isFinishing());
		assertEquals("7", param("api/user/editAddress", "id"));
		assertEquals("1", param("api/user/editAddress", "is_default"));
		assertEquals("3", param("api/user/editAddress", "area_id"));
		assertEquals("修改收货人信息成功！", toast());

		// 编辑 shows the delete mode: tapping the other address and the bottom bar's button deletes it
		tap(list.getRight());
		// The test waits for the reload after the edit before selecting a row for deletion.
		until(() -> rows(listView).getCount() == 3);
		tap(shownRow(listView, 1).findViewById(R.id.address));
		assertEquals(View.VISIBLE, list.bottomBar.getVisibility());
		data("api/user/delAddress", "{}");
		// The next reload keeps only the first entry: cutting TWO just after its first object and
		// appending a closing bracket gives a one-element array, so the list drops to two rows.
		data("api/user/getAddressList", TWO.substring(0, TWO.indexOf("},{") + 1) + "]");
		tap(list.findViewById(R.id.btn_delete));
		until(() -> "删除收货地址成功！".equals(toast()) && rows(listView).getCount() == 2);
		// Selected row 1 is address id 8, and the bottom bar hides again after the delete.
		assertEquals("8", param("api/user/delAddress", "id"));
		assertEquals(View.GONE, list.bottomBar.getVisibility());
	}

	@Test
	public void anOrderPicksAnAddressFromTheList() throws Exception {
		signIn();
		data("api/user/getAddressList", TWO);
		final AddressType[] picked = new AddressType[1];
		// A receiver on the select action captures the address that the list broadcasts when a row
		// is picked.
		app().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				picked[0] = intent.getParcelableExtra("addressType");
			}
		}, new IntentFilter("com.zallenor.select.ADDRESS"));
		// With address_type 3, the list shows the choose-recipient title, and tapping an address
		// broadcasts it and closes the list instead of opening the form.
		AddressListActivity list = start(AddressListActivity.class, new Intent(app(), AddressListActivity.class).putExtra("address_type", 3));
		View listView = list.findViewById(R.id.goods_list);
		until(() -> rows(listView).getCount() == 3);
		assertTrue(texts(list.getWindow().getDecorView()).contains("选择收货人"));
		tap(shownRow(listView, 1).findViewById(R.id.address));
		idle();
		// Row 1 maps to the second entry of TWO.
		assertEquals("李四", picked[0].name);
		assertTrue(list.isFinishing());
	}

	@Test
	public void anEmptyFieldOrAFailedSaveShowsItsMessage() throws Exception {
		AddressListActivity list = openList();
		tap(shownRow(list.findViewById(R.id.goods_list), 0).findViewById(R.id.item_del_linear));
		AddressEditActivity edit = form(nextStarted(list));
		// An empty name and then an empty phone are each refused on the device with their own
		// toast, and no addAddress request is sent.
		type(edit, "", "13800000001", "世纪大道1号");
		tap(edit.findViewById(R.id.btn_submit));
		assertEquals("请输入真实姓名！", toast());
		type(edit, "张三", "", "世纪大道1号");
		tap(edit.findViewById(R.id.btn_submit));
		assertEquals("请输入手机号！", toast());
		assertNull(request("api/user/addAddress"));

		type(edit, "张三", "13800000001", "世纪大道1号");
		tap(edit.findViewById(R.id.btn_submit));
		// With valid fields but no addAddress stub, the save is sent, fails with the no-data
		// message and leaves the form open.
		until(() -> request("api/user/addAddress") != null && "no data for api/user/addAddress".equals(toast()));
		assertTrue(!edit.isFinishing());
	}

	@Test
	public void aCityWithoutAreasOffersOnlyThePlaceholder() throws Exception {
		AddressListActivity list = openList();
		// For this city the area response body is JSON null.
		data("api/common/getArea", "null");
		tap(shownRow(list.findViewById(R.id.goods_list), 0).findViewById(R.id.item_del_linear));
		AddressEditActivity edit = start(AddressEditActivity.class, nextStarted(list));
		until(() -> edit.provinces != null);
		choose(edit, R.id.province);
		until(() -> edit.cities != null);
		choose(edit, R.id.city);
		until(() -> edit.areas != null);
		// With no areas, the spinner keeps only its placeholder, so its count is 1 even though
		// areas has been set.
		assertEquals(1, ((Spinner) edit.findViewById(R.id.area)).getCount());
	}
}
