/*
 * Robolectric tests for adding and deleting a bank card, reached from the balance screen's expense
 * row. openForm() signs in with a stored phone, stubs an empty card list and a zero balance, opens
 * the card list and taps its only row, the add entry, to reach the add form. fill() sets the card
 * number, holder, SMS code and a fixed branch. One test walks a full add through bank choice, SMS
 * code and submit, then lists and deletes the card. The other checks the form's checks on the
 * device and a failed add.
 */
package com.zallenor.app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenor.app.R;
import com.zallenor.app.user.BankAddActivity;
import com.zallenor.app.user.BankListActivity;
import com.zallenor.app.user.BankTypeAcivity;

import org.junit.Test;


public class BankTest extends WalletTest {

	/**
	 * One card with id 9. Its last four digits, 5679, are what the list rows and withdrawal texts
	 * show.
	 */
	static final String CARD = "[{\"id\":\"9\",\"bank_name\":\"工商银行\",\"no\":\"6222020200112345679\",\"real_name\":\"张三\"}]";

	private BankAddActivity openForm() throws Exception {
		signIn();
		app().setPreference("local.zallenor.phone", "13800000001");
		data("api/user/bankCard", "[]");
		data("api/user/vb_balance", "{\"balance\":\"0\"}");
		BankListActivity banks = open(y(), R.id.expense_row, BankListActivity.class);
		View list = banks.findViewById(R.id.bank_list);
		// With no cards the list still has one row, the add entry, which opens the form.
		until(() -> rows(list).getCount() == 1);
		assertTrue(texts(shownRow(list, 0)).contains("新增银行卡"));
		tap(shownRow(list, 0).findViewById(R.id.item_del_linear));
		return start(BankAddActivity.class, nextStarted(banks));
	}

	private static void fill(BankAddActivity add, String no, String name, String code) {
		((EditText) add.findViewById(R.id.card_number_edit)).setText(no);
		((EditText) add.findViewById(R.id.card_branch_edit)).setText(name);
		((EditText) add.findViewById(R.id.username_identity_edit)).setText(code);
		((EditText) add.findViewById(R.id.editAddress)).setText("浦东支行");
	}

	@Test
	public void addsACardWithItsBankAndSmsCodeThenDeletesIt() throws Exception {
		BankAddActivity add = openForm();
		// the bank comes from the bank screen
		data("api/user/bankList", "[{\"id\":\"1\",\"bank_name\":\"工商银行\"}]");
		tap(add.findViewById(R.id.bank_type_layout));
		BankTypeAcivity type = start(BankTypeAcivity.class, nextStarted(add));
		// banks is set once the bank list response arrives. Tapping the select layout picks the
		// single stubbed bank, returns it to the form and closes the bank screen.
		until(() -> type.banks != null);
		tap(type.findViewById(R.id.bank_type_select_layout));
		idle();
		assertEquals("工商银行", ((TextView) add.findViewById(R.id.bank_text)).getText().toString());
		assertTrue(type.isFinishing());

		// the SMS code goes to the signed-in phone, and the resend label counts down
		data("api/common/getCode", "{\"message\":\"验证码已发送\"}");
		// bank_type_text is the send-code control here. After a send, its label turns into a
		// resend countdown.
		tap(add.findViewById(R.id.bank_type_text));
		until(() -> "验证码已发送".equals(toast()));
		assertEquals("13800000001", param("api/common/getCode", "mobile"));
		assertTrue(((TextView) add.findViewById(R.id.bank_type_text)).getText().toString().startsWith("再次发送("));

		fill(add, "6222020200112345679", "张三", "1234");
		data("api/user/addBankCard", "{}");
		tap(add.findViewById(R.id.btn_submit));
		until(() -> "添加成功".equals(toast()) && add.isFinishing());
		// The first space-separated token of a recorded request is its path.
		assertEquals("api/user/addBankCard", request("api/user/addBankCard").split(" ")[0]);
		// The bank name and id 1 come from the bank screen; the number, holder, code and branch
		// come from fill().
		assertEquals("工商银行|1|6222020200112345679|张三|1234|浦东支行", param("api/user/addBankCard", "bank") + "|"
				+ param("api/user/addBankCard", "bankid") + "|" + param("api/user/addBankCard", "no") + "|" + param("api/user/addBankCard", "name")
				+ "|" + param("api/user/addBankCard", "code") + "|" + param("api/user/addBankCard", "account_bank"));

		// the list shows the card by its last digits; its delete asks, then deletes
		data("api/user/bankCard", CARD);
		BankListActivity banks = start(BankListActivity.class);
		View list = banks.findViewById(R.id.bank_list);
		until(() -> rows(list).getCount() == 2);
		// The row names the card by the last four digits of 6222020200112345679, which are 5679.
		assertTrue(rowTexts(list).contains("工商银行\n尾号 5679 银行卡"));
		tap(shownRow(list, 0).findViewById(R.id.card_del));
		assertEquals(View.VISIBLE, banks.bottomBar.getVisibility());
		data("api/user/delBankCard", "{}");
		tap(banks.findViewById(R.id.btn_delete));
		until(() -> "删除银行卡成功！".equals(toast()));
		assertEquals("9", param("api/user/delBankCard", "id"));
	}

	@Test
	public void aWrongFieldIsNotSentAndAFailedAddShowsItsMessage() throws Exception {
		BankAddActivity add = openForm();
		tap(add.findViewById(R.id.btn_submit));
		assertEquals("请选择银行", toast());
		((TextView) add.findViewById(R.id.bank_text)).setText("工商银行");
		// The two card numbers differ only in the last digit, and ending 8 fails the number check
		// while ending 9 passes.
		fill(add, "6222020200112345678", "张三", "1234");
		tap(add.findViewById(R.id.btn_submit));
		assertEquals("请填写正确的银行卡号", toast());
		fill(add, "6222020200112345679", "张三", "");
		tap(add.findViewById(R.id.btn_submit));
		assertEquals("请填写验证码", toast());
		assertNull(request("api/user/addBankCard"));

		fill(add, "6222020200112345679", "张三", "1234");
		tap(add.findViewById(R.id.btn_submit));
		// With valid fields but no addBankCard stub, the request fails with the no-data message
		// and the form stays open.
		until(() -> "no data for api/user/addBankCard".equals(toast()));
		assertTrue(!add.isFinishing());
	}
}
