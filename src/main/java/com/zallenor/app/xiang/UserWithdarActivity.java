/*
 * Withdrawal screen. It shows the balance passed in as the "money" extra and reloads the user's
 * bank cards on every resume, listing them so one can be chosen. It also collects an amount and a
 * six-box digit code. Card rows, buttons, code-box watchers and Api callbacks are helper classes
 * built with this activity, and they share its public fields such as selectedCard, amountEdit,
 * money and the code boxes. set keeps one card button selected at a time, and onKeyDown steps back
 * through the code boxes on delete.
 */
package com.zallenor.app.xiang;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.Card;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.WithdrawCallBack;
import unnamed.WithdrawFirstFieldWatcher;
import unnamed.WithdrawSecondFieldWatcher;
import unnamed.CardSelectClickListener;
import unnamed.BankCardClickListener2;
import unnamed.BanksCallBack;
import unnamed.NoOpClickListener5;
import unnamed.HideViewClickListener4;
import unnamed.SubmitWithdrawListener;
import unnamed.AmountCheckClickListener;
import unnamed.PinDigitWatcher2;
import unnamed.PinDigitWatcher3;
import unnamed.PinDigitWatcher4;

public class UserWithdarActivity extends FLActivity {
	private TextView moneyView;
	public String money;
	private Button submitButton;
	private LinearLayout bankListContainer;
	private LayoutInflater inflater;
	private Button selectedButton = null;
	public Card selectedCard;
	public EditText amountEdit;
	public ScrollView scrollView;
	public LinearLayout addBankLayout;
	public String remark = "";
	EditText extraEdit;
	Button allButton;
	Button halfButton;
	public EditText codeEdit1;
	public EditText codeEdit2;
	public EditText codeEdit3;
	public EditText codeEdit4;
	public EditText codeEdit5;
	public EditText codeEdit6;

	public CallBack withdrawCallBack = new WithdrawCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_user_withdraw);
		// inflater must exist before setBanks runs, because setBanks uses it to build each card
		// row.
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();

	}

	@Override
	public void linkUiVar() {
		moneyView = (TextView) findViewById(R.id.moneyView);
		submitButton = (Button) findViewById(R.id.submitButton);
		bankListContainer = (LinearLayout) findViewById(R.id.bankListContainer);
		amountEdit = (EditText) findViewById(R.id.amountEdit);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		addBankLayout = (LinearLayout) findViewById(R.id.addBankLayout);
		extraEdit = (EditText) findViewById(R.id.extraEdit);
		allButton = (Button) findViewById(R.id.allButton);
		halfButton = (Button) findViewById(R.id.halfButton);
		codeEdit1 = (EditText) findViewById(R.id.codeEdit1);
		codeEdit2 = (EditText) findViewById(R.id.codeEdit2);
		codeEdit3 = (EditText) findViewById(R.id.codeEdit3);
		codeEdit4 = (EditText) findViewById(R.id.codeEdit4);
		codeEdit5 = (EditText) findViewById(R.id.codeEdit5);
		codeEdit6 = (EditText) findViewById(R.id.codeEdit6);
	}

	@Override
	public void bindListener() {
		addBankLayout.setOnClickListener(new NoOpClickListener5(this));
		allButton.setOnClickListener(new HideViewClickListener4(this));
		halfButton.setOnClickListener(new SubmitWithdrawListener(this));
		submitButton.setOnClickListener(new AmountCheckClickListener(this));
		// Watchers are attached to boxes 1 to 5 only; box 6, the last one, has none here.
		codeEdit1.addTextChangedListener(new PinDigitWatcher2(this));
		codeEdit2.addTextChangedListener(new PinDigitWatcher3(this));
		codeEdit3.addTextChangedListener(new PinDigitWatcher4(this));
		codeEdit4.addTextChangedListener(new WithdrawFirstFieldWatcher(this));
		codeEdit5.addTextChangedListener(new WithdrawSecondFieldWatcher(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("提现");
		// money is the raw string extra, shown as is; if the extra is missing it stays null and
		// the view shows nothing.
		money = getIntent().getStringExtra("money");
		moneyView.setText(money);
		scrollView.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, so the card list refreshes after returning from another screen;
		// bankCardCallBack, built with this activity, receives the result.
		showLoadingLayout("努力加载中...");
		new Api(bankCardCallBack, mApp).bankCard();
	}

	CallBack bankCardCallBack = new BanksCallBack(this);

	/**
	 * Rebuilds the card rows from scratch. It removes the old rows, and each card inflates
	 * item_bank and shows its bank name and the last four characters of its number; e.g. "...5678"
	 * shows "尾号 5678 银行卡". A number shorter than four characters makes substring throw. An empty
	 * list leaves no rows.
	 */
	public void setBanks(ArrayList<Card> bankList) {
		bankListContainer.removeAllViews();
		for (int i = 0; i < bankList.size(); i++) {
			View view = inflater.inflate(R.layout.item_bank, null);
			TextView bankTextView = (TextView) view.findViewById(R.id.bankTextView);
			TextView tailNumberTextView = (TextView) view.findViewById(R.id.tailNumberTextView);
			Button checkButton = (Button) view.findViewById(R.id.checkButton);
			LinearLayout bankLayout = (LinearLayout) view.findViewById(R.id.bankLayout);

			String bankNumber = bankList.get(i).no;
			bankTextView.setText(bankList.get(i).bank_name);
			tailNumberTextView.setText("尾号 " + bankNumber.substring(bankNumber.length() - 4, bankNumber.length())
					+ " 银行卡");
			bankListContainer.addView(view);

			// Each row's two listeners receive the list and that row's own index j, so a tap can
			// pick the matching card.
			final int j = i;
			final ArrayList<Card> banklist_f = bankList;
			bankLayout.setOnClickListener(new CardSelectClickListener(this, checkButton, banklist_f, j));
			checkButton.setOnClickListener(new BankCardClickListener2(this, checkButton, banklist_f, j));
			// 第一张卡默认选中
			if (i == 0) {
				set(checkButton, bankList.get(j));
			}
		}
	}

	/**
	 * Clears the previous button's selected state before marking btn, so only one card button
	 * shows as selected and selectedCard ends as card. On the first call selectedButton is null,
	 * and the clearing step is skipped.
	 */
	public void set(Button btn, Card card) {
		if (selectedButton != null) {
			selectedCard = null;
			selectedButton.setSelected(false);
		}
		selectedButton = btn;
		selectedButton.setSelected(true);
		selectedCard = card;
	}

	public String pendingValue;

	/**
	 * Delete in the focused code box clears its digit if it has one. If the box is already empty,
	 * the previous box is cleared and focused instead; e.g. with box 4 focused and empty, delete
	 * clears box 3 and moves focus there. Delete is consumed even when box 1 or no box has focus;
	 * every other key goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		int nLength = 0;
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			if (codeEdit6.isFocused()) { // 首先确定当前正在输入的是第几个框
				nLength = codeEdit6.getText().toString().length(); // 获取输入框的值的个数
				if (nLength > 0) {
					codeEdit6.setText("");
				} else {
					codeEdit5.setText("");

					// 回退焦点
					codeEdit5.setFocusableInTouchMode(true);
					codeEdit5.setFocusable(true);
					codeEdit5.requestFocus();
				}
			} else if (codeEdit5.isFocused()) {
				nLength = codeEdit5.getText().toString().length();
				if (nLength > 0) {
					codeEdit5.setText("");
				} else {
					// Unlike the other branches, here box 4 takes focus before it is cleared.
					codeEdit4.setFocusableInTouchMode(true);
					codeEdit4.setFocusable(true);
					codeEdit4.requestFocus();

					codeEdit4.setText("");

				}
			} else if (codeEdit4.isFocused()) {
				nLength = codeEdit4.getText().toString().length();
				if (nLength > 0) {
					codeEdit4.setText("");
				} else {
					codeEdit3.setText("");
					// 回退焦点
					codeEdit3.setFocusableInTouchMode(true);
					codeEdit3.setFocusable(true);
					codeEdit3.requestFocus();
				}
			} else if (codeEdit3.isFocused()) {
				nLength = codeEdit3.getText().toString().length();
				if (nLength > 0) {
					codeEdit3.setText("");
				} else {
					codeEdit2.setText("");
					// 回退焦点
					codeEdit2.setFocusableInTouchMode(true);
					codeEdit2.setFocusable(true);
					codeEdit2.requestFocus();
				}
			} else if (codeEdit2.isFocused()) {
				nLength = codeEdit2.getText().toString().length();
				if (nLength > 0) {
					codeEdit2.setText("");
				} else {
					codeEdit1.setText("");
					// 回退焦点
					codeEdit1.setFocusableInTouchMode(true);
					codeEdit1.setFocusable(true);
					codeEdit1.requestFocus();
				}
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

}
