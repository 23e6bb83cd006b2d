/*
 * Robolectric tests for the wallet's balance, withdrawal, income and invitation screens. balance()
 * signs in and stubs a balance of 300, the single card from BankTest and one withdrawal record
 * before opening the balance screen. digits() types a six-digit pay password, one character per
 * field. There are two withdraw screens, one in the user package and one in the xiang package; the
 * second is opened by calling listener classes directly. Both show the card, check the amount,
 * reveal a password panel and send the encashment request. The remaining tests follow the income
 * rows, the balance list, its intro text and invitation counts by kind.
 */
package com.zallenor.app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zallenor.app.R;
import com.zallenor.app.tab.TabHomeActivity2;
import com.zallenor.app.user.MyIncomeActivity;
import com.zallenor.app.user.UserIncomeActivity;
import com.zallenor.app.user.UserWithdarActivity;
import com.zallenor.app.user.UserWithdarListActivity;
import com.zallenor.app.user.UserYActivity;
import com.zallenor.app.user.UserYInfoActivity;
import com.zallenor.app.user.UserYListActivity;
import com.zallenor.app.xiang.XiangActivity;

import org.junit.Test;

import unnamed.OpenWithdrawListListener;
import unnamed.OpenWithdrawListener;

public class IncomeTest extends WalletTest {

	/**
	 * One withdrawal of 100 to the card ending 5679.
	 */
	static final String WITHDRAWALS = "{\"items\":[{\"created_at\":\"2026-12-01\",\"currency\":\"100\",\"bank\":\"工商银行\",\"bank_card\":\"6222020200112345679\",\"status\":\"0\"}]}";
	static final String Y = "{\"balance\":\"300\",\"items\":[{\"created_at\":\"2026-12-01\",\"type\":\"+\",\"value\":\"20\",\"detail\":\"邀请奖励\"},"
			+ "{\"created_at\":\"2026-12-02\",\"type\":\"-\",\"value\":\"100\",\"detail\":\"提现\"}]}";

	private UserYActivity balance() throws Exception {
		signIn();
		data("api/user/vb_balance", "{\"balance\":\"300\",\"spread\":\"50\"}");
		data("api/user/bankCard", BankTest.CARD);
		data("api/user/encashmentList", WITHDRAWALS);
		return y();
	}

	/**
	 * Character i of pwd goes into field i, so pwd needs at least as many characters as there are
	 * ids.
	 */
	private static void digits(View screen, int[] ids, String pwd) {
		for (int i = 0; i < ids.length; i++) {
			((EditText) screen.findViewById(ids[i])).setText(pwd.substring(i, i + 1));
		}
	}

	@Test
	public void withdrawsAnAmountToACardAndSeesTheWithdrawals() throws Exception {
		UserYActivity y = balance();
		assertTrue(texts(y.getWindow().getDecorView()).contains("￥300"));
		UserWithdarActivity withdraw = open(y, R.id.brand, UserWithdarActivity.class);
		// The balance screen hands its balance, 300, to the withdraw screen as the money extra.
		assertEquals("300", withdraw.getIntent().getStringExtra("money"));
		until(() -> withdraw.selectedCard != null);
		assertTrue(texts(withdraw.getWindow().getDecorView()).contains("尾号 5679 银行卡"));

		View panel = withdraw.bankLayout;
		// 400 exceeds the 300 balance and is refused; 100 passes and opens the password panel.
		withdraw.amountEdit.setText("400");
		tap(withdraw.findViewById(R.id.btnSub));
		assertEquals("填写的金额不能大于当前账户余额", toast());
		withdraw.amountEdit.setText("100");
		tap(withdraw.findViewById(R.id.btnSub));
		assertEquals(View.VISIBLE, panel.getVisibility());
		tap(withdraw.findViewById(R.id.btnSure));
		// The panel must have all six digits before it sends, so no encashment request exists yet.
		assertEquals("请先输入6位支付密码", toast());
		assertNull(request("api/user/encashment"));
		digits(panel, new int[] {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6}, "123456");
		data("api/user/encashment", "{}");
		tap(withdraw.findViewById(R.id.btnSure));
		until(() -> "操作成功,请等待审核".equals(toast()) && withdraw.isFinishing());
		// card_id 9, bank, bank_card and bank_carder come from the card stub; currency and pay_pwd
		// come from the input.
		assertEquals("100|9|工商银行|6222020200112345679|张三|123456", param("api/user/encashment", "currency") + "|" + param("api/user/encashment", "card_id")
				+ "|" + param("api/user/encashment", "bank") + "|" + param("api/user/encashment", "bank_card") + "|"
				+ param("api/user/encashment", "bank_carder") + "|" + param("api/user/encashment", "pay_pwd"));

		// the withdrawal row opens the list of withdrawals
		UserWithdarListActivity records = open(y, R.id.withdar, UserWithdarListActivity.class);
		View list = records.findViewById(R.id.list);
		until(() -> rows(list).getCount() == 1);
		// The record shows the amount as -100 and names the card by its last four digits.
		assertEquals("2026-12-01\n-100\n提现Y币100到 工商银行 尾号 5679 银行卡\n", texts(shownRow(list, 0)));
	}

	@Test
	public void theSecondWithdrawScreenChecksTheAmountAndSendsTheWithdrawal() throws Exception {
		UserYActivity y = balance();
		// The listener's click starts the xiang withdraw screen, whose intent is then taken from
		// the balance screen's started intents.
		new OpenWithdrawListener(y).onClick(null);
		com.zallenor.app.xiang.UserWithdarActivity withdraw = start(com.zallenor.app.xiang.UserWithdarActivity.class, nextStarted(y));
		until(() -> withdraw.selectedCard != null);
		// An empty amount is refused before the panel opens; 50 is within the 300 balance.
		withdraw.amountEdit.setText("");
		tap(withdraw.findViewById(R.id.submitButton));
		assertEquals("请填写提现金额", toast());
		withdraw.amountEdit.setText("50");
		tap(withdraw.findViewById(R.id.submitButton));
		assertEquals(View.VISIBLE, withdraw.addBankLayout.getVisibility());
		digits(withdraw.addBankLayout, new int[] {R.id.codeEdit1, R.id.codeEdit2, R.id.codeEdit3, R.id.codeEdit4, R.id.codeEdit5, R.id.codeEdit6}, "654321");
		// halfButton sends the withdrawal on this screen. With no encashment stub it fails after
		// sending amount 50 and password 654321, and the screen stays open.
		tap(withdraw.findViewById(R.id.halfButton));
		until(() -> "no data for api/user/encashment".equals(toast()));
		assertEquals("50", param("api/user/encashment", "currency"));
		assertEquals("654321", param("api/user/encashment", "pay_pwd"));
		assertTrue(!withdraw.isFinishing());

		new OpenWithdrawListListener(y).onClick(null);
		com.zallenor.app.xiang.UserWithdarListActivity records = start(com.zallenor.app.xiang.UserWithdarListActivity.class, nextStarted(y));
		View list = records.findViewById(R.id.withdarListView);
		until(() -> rows(list).getCount() == 1);
		assertTrue(texts(shownRow(list, 0)).contains("提现Y币100到 工商银行 尾号 5679 银行卡"));
	}

	@Test
	public void opensTheIncomeDetailsTheYListAndItsIntro() throws Exception {
		UserYActivity y = balance();
		// The two-entry body, +20 then -100, is used for both the income list and the balance
		// list.
		data("api/user/vb_earnings_list", Y);
		tap(y.findViewById(R.id.income_row));
		Intent next = nextStarted(y);
		assertEquals(UserIncomeActivity.class.getName(), next.getComponent().getClassName());
		UserIncomeActivity income = start(UserIncomeActivity.class, next);
		View list = income.findViewById(R.id.shop_detail_good_list);
		until(() -> rows(list).getCount() == 2);
		assertEquals("2026-12-01\n+20\n邀请奖励\n", texts(shownRow(list, 0)));
		// The income screen first asks for type 1. Tapping the third tab reloads with type 3 and
		// marks that tab selected.
		assertEquals("1", param("api/user/vb_earnings_list", "type"));
		tap(income.findViewById(R.id.user_income_tab_3));
		until(() -> "3".equals(param("api/user/vb_earnings_list", "type")));
		assertTrue(income.findViewById(R.id.user_income_tab_3).isSelected());

		data("api/user/vb_list", Y);
		tap(y.findViewById(R.id.balance_row));
		UserYListActivity ys = start(UserYListActivity.class, nextStarted(y));
		View yList = ys.findViewById(R.id.items);
		until(() -> rows(yList).getCount() == 2);
		// The balance list screen shows the body's balance of 300, and its second row shows the
		// -100 entry.
		assertTrue(texts(ys.getWindow().getDecorView()).contains("300"));
		assertTrue(texts(shownRow(yList, 1)).contains("-100"));

		data("api/user/vb_intro", "{\"intro\":\"Y币可提现到银行卡\"}");
		tap(y.findViewById(R.id.llayout6));
		UserYInfoActivity info = start(UserYInfoActivity.class, nextStarted(y));
		until(() -> texts(info.getWindow().getDecorView()).contains("Y币可提现到银行卡"));
	}

	@Test
	public void myInvitationsCountEachKind() throws Exception {
		signIn();
		// One invited user with num 1; the member and merchant buttons show that count in
		// parentheses.
		data("api/user/my_spread_users", "{\"num\":\"1\",\"items\":[{\"nick\":\"小王\",\"name\":\"王五\",\"avatar\":\"\",\"valueTotal\":\"30\",\"account\":\"13800000003\"}]}");
		XiangActivity xiang = open(start(TabHomeActivity2.class), R.id.middle_left_image, XiangActivity.class);
		MyIncomeActivity mine = open(xiang, R.id.xiang_income, MyIncomeActivity.class);
		View list = mine.findViewById(R.id.mi_list);
		until(() -> rows(list).getCount() == 1);
		assertEquals("会员(1)", ((Button) mine.findViewById(R.id.mi_btn_member)).getText().toString());
		assertTrue(texts(shownRow(list, 0)).contains("小王"));
		tap(mine.findViewById(R.id.mi_btn_merchant));
		// Switching to merchants reloads with type 2. The row then shows the user's name, while
		// the member list showed the nickname.
		until(() -> "2".equals(param("api/user/my_spread_users", "type")) && "商家(1)".equals(((Button) mine.findViewById(R.id.mi_btn_merchant)).getText().toString()));
		assertTrue(texts(shownRow(list, 0)).contains("王五"));
	}
}
