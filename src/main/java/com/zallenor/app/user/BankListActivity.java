/*
 * Shows the user's bank cards. onCreate wires the list view, the add and delete buttons and the
 * bottom bar. onResume builds a fresh BanksList on the list view each time the screen resumes,
 * including the first start. delbank keeps the chosen bank code and reveals the bottom bar.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.list.BanksList;
import com.zallenor.app.widget.FLActivity;

import unnamed.BankListDeleteCallBack;
import unnamed.BankListDeleteListener;
import unnamed.BankListEmptyListener;
import unnamed.BankListHideListener;

/**
 * 我的银行卡列表 主控类
 */
public class BankListActivity extends FLActivity {

	public BanksList bankList;
	Button addButton;
	Button editButton;
	public LinearLayout bottomBar;
	public String bankCode;

	public CallBack callBack14 = new BankListDeleteCallBack(this);
	private PullToRefreshListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.bank_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView) findViewById(R.id.bank_list);
		addButton = (Button) findViewById(R.id.btn_add);
		editButton = (Button) findViewById(R.id.btn_delete);
		bottomBar = (LinearLayout) findViewById(R.id.address_bottom);
	}

	@Override
	public void bindListener() {

		bottomBar.setOnClickListener(new BankListEmptyListener(BankListActivity.this));
		addButton.setOnClickListener(new BankListHideListener(BankListActivity.this));
		editButton.setOnClickListener(new BankListDeleteListener(BankListActivity.this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("我的银行卡");
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
		// Runs after onCreate has linked listView and replaces the previous BanksList each time,
		// so returning to this screen rebuilds the list.
		bankList = new BanksList(listView, BankListActivity.this);
	}

	/**
	 * Only stores the code in bankCode and shows the bottom bar; nothing is deleted here.
	 */
	public void delbank(String code) {
		bankCode = code;
		bottomBar.setVisibility(View.VISIBLE);
	}
}
