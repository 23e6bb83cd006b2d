/*
 * Drives the invoice-title screens through the app's own taps. The first test adds a title through
 * the form, edits it, deletes it through the confirm panel, and then opens the list in picking
 * mode, where a tap broadcasts the title and closes the list. The second test checks that a blank
 * title is refused before any request is made, and that a failed save keeps the form open. Each
 * data(...) answer is set before the step that fetches its path.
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

import com.zallenor.app.R;
import com.zallenor.app.user.InvoiceActivity;
import com.zallenor.app.user.InvoiceAddActivity;
import com.zallenor.app.user.UserAcountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


public class InvoiceTest extends WalletTest {

	/**
	 * The list answer with one title. Its id 5 is what the edit and delete requests are later
	 * checked to send, as the string "5".
	 */
	private static final String ONE = "[{\"id\":5,\"title\":\"上海某某有限公司\"}]";

	private InvoiceAddActivity save(Intent intent, String title, String path) throws Exception {
		InvoiceAddActivity add = start(InvoiceAddActivity.class, intent);
		((EditText) add.findViewById(R.id.activity_bankcard_add_title)).setText(title);
		// Without this answer the save fails with "no data for <path>", as the second test shows.
		// The form then stays open and the wait below never ends.
		data(path, "{}");
		tap(add.findViewById(R.id.activity_save_button));
		until(() -> request(path) != null && add.isFinishing());
		return add;
	}

	@Test
	public void addsEditsSelectsAndDeletesAnInvoiceTitle() throws Exception {
		signIn();
		// With no titles the list holds only its add row, hence a count of 1; one title gives 2.
		data("api/user/getInvoiceList", "[]");
		UserAcountActivity account = start(UserAcountActivity.class);
		tap(account.findViewById(R.id.me_invoice));
		ActivityController<InvoiceActivity> screen = Robolectric.buildActivity(InvoiceActivity.class, nextStarted(account)).setup();
		InvoiceActivity invoices = screen.get();
		View list = invoices.findViewById(R.id.activity_friend_list);
		until(() -> rows(list).getCount() == 1);

		// the add row opens the form; saving adds the title and the list shows it on return
		tap(shownRow(list, 0).findViewById(R.id.llayoutAll));
		save(nextStarted(invoices), "上海某某有限公司", "api/user/addInvoice");
		assertEquals("上海某某有限公司", param("api/user/addInvoice", "title"));
		assertEquals("新增发票抬头成功", toast());
		// The new answer must be in place before resume, since the list is expected to reload then
		// and show two rows.
		data("api/user/getInvoiceList", ONE);
		screen.pause().resume();
		until(() -> rows(list).getCount() == 2);
		assertTrue(rowTexts(list).contains("上海某某有限公司"));

		// the row's edit opens the form filled in; saving sends the id and the new title
		tap(shownRow(list, 0).findViewById(R.id.edit));
		Intent edit = nextStarted(invoices);
		// Type 2 sends the save to editInvoice; the second test starts the form with type 1, which
		// sends it to addInvoice.
		assertEquals(2, edit.getIntExtra("type", 0));
		save(edit, "上海某某科技有限公司", "api/user/editInvoice");
		assertEquals("5", param("api/user/editInvoice", "id"));
		assertEquals("上海某某科技有限公司", param("api/user/editInvoice", "title"));
		assertEquals("修改发票抬头成功", toast());

		// 编辑, then the row's delete and the confirm button delete it
		tap(invoices.getRight());
		until(() -> rows(list).getCount() == 2 && shownRow(list, 0).findViewById(R.id.delete).getVisibility() == View.VISIBLE);
		tap(shownRow(list, 0).findViewById(R.id.delete));
		assertEquals(View.VISIBLE, invoices.selectLayout.getVisibility());
		// The delete answer is set only now: the row's delete just opens the confirm panel, and
		// only the confirm button sends delInvoice.
		data("api/user/delInvoice", "{}");
		tap(invoices.findViewById(R.id.activity_select_city_seconde_button));
		until(() -> "删除发票信息成功！".equals(toast()));
		assertEquals("5", param("api/user/delInvoice", "id"));

		// picking mode (type 1): tapping a title sends it back and closes the list
		final String[] picked = new String[1];
		app().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				picked[0] = intent.getStringExtra("name");
			}
		}, new IntentFilter("set.takeout.invoice"));
		InvoiceActivity pick = start(InvoiceActivity.class, new Intent(app(), InvoiceActivity.class).putExtra("type", 1));
		View pickList = pick.findViewById(R.id.activity_friend_list);
		until(() -> rows(pickList).getCount() == 2);
		tap(shownRow(pickList, 0).findViewById(R.id.edit));
		// A broadcast reaches its receiver after the tap returns, so idle() lets it arrive before
		// picked is read.
		idle();
		assertEquals("上海某某有限公司", picked[0]);
		assertTrue(pick.isFinishing());
	}

	@Test
	public void anEmptyTitleIsNotSentAndAFailedSaveShowsItsMessage() throws Exception {
		signIn();
		InvoiceAddActivity add = start(InvoiceAddActivity.class, new Intent(app(), InvoiceAddActivity.class).putExtra("type", 1));
		((EditText) add.findViewById(R.id.activity_bankcard_add_title)).setText("  ");
		// Two spaces count as blank: the form shows a toast and sends no addInvoice request at
		// all.
		tap(add.findViewById(R.id.activity_save_button));
		assertEquals("发票抬头不能为空", toast());
		assertNull(request("api/user/addInvoice"));
		((EditText) add.findViewById(R.id.activity_bankcard_add_title)).setText("上海某某有限公司");
		// No answer is set for addInvoice, so the save fails with the backend's "no data for"
		// message and the form stays open.
		tap(add.findViewById(R.id.activity_save_button));
		until(() -> "no data for api/user/addInvoice".equals(toast()));
		assertTrue(!add.isFinishing());
	}
}
