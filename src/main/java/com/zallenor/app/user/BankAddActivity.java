/*
 * Collects a new bank card. Holder name, card number, branch, phone and id card number are typed
 * into edit texts, and the bank and bank type are shown in two text views. onCreate sets the
 * layout, gets a layout inflater and runs linkUiVar, bindListener and ensureUi in that order. It
 * then registers bankReceiver for "com.zallenor.bank". The static getters give other classes
 * access to the private views and bankTypePopup. Both callback fields are built with this activity
 * at construction.
 */
package com.zallenor.app.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

import unnamed.BankAddCountDownTimer;
import unnamed.BankAddGetCodeListener;
import unnamed.BankAddHideListener;
import unnamed.BankAddResultCallBack;
import unnamed.BankAddSubmitListener;
import unnamed.BankAddSuccessCallBack;
import unnamed.BankSelectReceiver;
import unnamed.BankTypeOpenListener;

public class BankAddActivity extends FLActivity {
	private EditText holderNameEdit;
	private EditText cardNoEdit;
	private EditText branchEdit;
	private EditText phoneEdit;
	private EditText idCardEdit;
	private TextView bankText;
	private TextView bankTypeText;
	private LinearLayout bottomLayout;
	private LinearLayout bankTypeLayout;
	private LinearLayout branchLayout;
	private BankAddCountDownTimer bankTypePopup;
	private Button submitButton;
	private LayoutInflater inflater;
	/**
	 * Not assigned anywhere in this class, so both stay null until set from outside.
	 */
	public String bankCode;
	public String bankNo;
	public static EditText getCardNoEdit(BankAddActivity t){
		return t.cardNoEdit;
	}
	public static EditText getBranchEdit(BankAddActivity t){
		return t.branchEdit;
	}
	public static EditText getIdCardEdit(BankAddActivity t){
		return t.idCardEdit;
	}
	public static EditText getHolderNameEdit(BankAddActivity t){
		return t.holderNameEdit;
	}
	public static EditText getPhoneEdit(BankAddActivity t){
		return t.phoneEdit;
	}
	public static TextView getBankTypeText(BankAddActivity t){
		return t.bankTypeText;
	}
	public static TextView getBankText(BankAddActivity t){
		return t.bankText;
	}
	public static BankAddCountDownTimer getBankTypePopup(BankAddActivity t){
		return t.bankTypePopup;
	}
	public static LinearLayout getBottomLayout(BankAddActivity t){
		return t.bottomLayout;
	}
	public CallBack callBack13 = new BankAddSuccessCallBack(this);
	public CallBack saveCallBack = new BankAddResultCallBack(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.bank_add);
		inflater = (LayoutInflater) BankAddActivity.this
				.getBaseContext().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver for "com.zallenor.bank" is registered only after the UI is set up. onDestroy
		// unregisters it.
		bankReceiver = new BankSelectReceiver(BankAddActivity.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.bank");
		registerReceiver(bankReceiver, filter);

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(bankReceiver);
	}
	/**
	 * Assigned in onCreate after ensureUi; onDestroy unregisters this same instance, so it must
	 * not be replaced in between.
	 */
	BroadcastReceiver bankReceiver;

	@Override
	public void linkUiVar() {
		// Built first with this activity; getBankTypePopup returns this instance.
		bankTypePopup = new BankAddCountDownTimer(BankAddActivity.this);
		holderNameEdit = (EditText) findViewById(2131165804);
		cardNoEdit = (EditText) findViewById(R.id.card_number_edit);
		branchEdit = (EditText) findViewById(R.id.card_branch_edit);
		phoneEdit = (EditText) findViewById(2131165807);
		idCardEdit = (EditText) findViewById(R.id.username_identity_edit);
		bankText = (TextView) findViewById(R.id.bank_text);
		bankTypeText = (TextView) findViewById(R.id.bank_type_text);
		bottomLayout = (LinearLayout) findViewById(R.id.address_bottom);
		bankTypeLayout = (LinearLayout) findViewById(R.id.bank_type_layout);
		branchLayout = (LinearLayout) findViewById(R.id.card_branch_layout);
		submitButton = (Button) findViewById(R.id.btn_submit);
	}

	@Override
	public void bindListener() {
		// 点击提交按钮
		submitButton.setOnClickListener(new BankAddSubmitListener(BankAddActivity.this));

		// The bottom layout, the bank type row and the bank type text each get their own listener,
		// so the text view and the row run different handlers.
		bottomLayout.setOnClickListener(new BankAddHideListener(BankAddActivity.this));
		bankTypeLayout.setOnClickListener(new BankTypeOpenListener(BankAddActivity.this));
		bankTypeText.setOnClickListener(new BankAddGetCodeListener(BankAddActivity.this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("添加银行卡");
		// The phone field is filled in ahead of time from the stored "local.zallenor.phone"
		// preference.
		phoneEdit.setText(mApp.getPreference("local.zallenor.phone"));
	}
}
