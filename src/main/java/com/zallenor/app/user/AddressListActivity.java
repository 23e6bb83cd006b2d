/*
 * Lists the user's delivery addresses. ensureUi builds an AddressList on the pull-to-refresh view
 * and picks a filter from the "address_type" extra. In plain mode a right navbar "编辑" button is
 * shown; in modes 1 and 3 a selection title is shown instead. delAddress records a row and reveals
 * the bottom bar, and the receiver registered at the end of onCreate is removed in onDestroy.
 */
package com.zallenor.app.user;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.list.AddressList;
import com.zallenor.app.widget.FLActivity;

import unnamed.AddressDeleteCallBack;
import unnamed.AddressListCloseListener;
import unnamed.AddressListDeleteListener;
import unnamed.AddressListEditToggleListener;
import unnamed.AddressListHideListener;
import unnamed.AddressListNoOpClickListener;
import unnamed.AddressReceiver;

/**
 * 我的收货人列表 主控类
 */
public class AddressListActivity extends FLActivity {

	private PullToRefreshListView listView;
	private ImageButton backButton;
	public AddressList addressList;
	Button addButton;
	Button editButton;
	public LinearLayout bottomBar;
	/**
	 * Value of the "address_type" extra, 0 when missing; it is also the argument to
	 * AddressList.byType.
	 */
	int addressType = 0;
	/**
	 * Value passed to delAddress, kept until the next call.
	 */
	public int selectedPosition;
	private BroadcastReceiver addressReceiver;
	public CallBack callBack12 = new AddressDeleteCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		navSetContentView(R.layout.address_list);
		linkUiVar();
		bindListener();
		ensureUi();

		// The receiver listens for "com.zallenor.select.USER_ADDRESS" after the list has been
		// built. It must stay paired with the unregister call in onDestroy.
		addressReceiver = new AddressReceiver(AddressListActivity.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.select.USER_ADDRESS");
		registerReceiver(addressReceiver, filter);

	}

	@Override
	public void linkUiVar() {
		// 后退button
		backButton = (ImageButton) findViewById(R.id.btn_close);

		listView = (PullToRefreshListView) findViewById(R.id.goods_list);
		addButton = (Button) findViewById(R.id.btn_add);
		editButton = (Button) findViewById(R.id.btn_delete);
		bottomBar = (LinearLayout) findViewById(R.id.address_bottom);

	}

	@Override
	public void bindListener() {
		bottomBar.setOnClickListener(new AddressListNoOpClickListener(
				AddressListActivity.this));
		addButton.setOnClickListener(new AddressListHideListener(
				AddressListActivity.this));
		editButton.setOnClickListener(new AddressListDeleteListener(
				AddressListActivity.this));

		backButton.setOnClickListener(new AddressListCloseListener(
				AddressListActivity.this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(addressReceiver);
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("收货人管理");
		// 初始化列表并加载数据
		addressList = new AddressList(listView, AddressListActivity.this);
		hideRight(false);
		getRight().setText("编辑");
		getRight().setOnClickListener(
				new AddressListEditToggleListener(AddressListActivity.this));

		Intent intent = getIntent();
		addressType = intent.getIntExtra("address_type", 0);
		// In modes 1 and 3 the edit button is hidden and byType(3) runs first. The call below then
		// runs as well, so mode 1 calls byType(3) then byType(1), and mode 3 calls byType(3)
		// twice.
		if (addressType == 1 || addressType == 3) {
			setNavbarTitleText("选择收货人");
			getRight().setVisibility(View.GONE);
			addressList.byType(3);
		}

		addressList.byType(addressType);

	}

	/**
	 * Stores the given id in selectedPosition and makes the bottom bar visible; nothing is removed
	 * here.
	 */
	public void delAddress(int id) {
		selectedPosition = id;
		bottomBar.setVisibility(View.VISIBLE);
	}

}
