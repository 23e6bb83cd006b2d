/*
 * Lists the user's orders of one category in a pull-to-refresh list, with the category taken from
 * the intent's type extra. onCreate looks up the views, binds the back and refresh buttons, sets a
 * title per type in ensureUi and hands the list view to OrderOtherList. It also registers a
 * receiver for the shared order update action, which onDestroy unregisters. showEmpty and DisEmpty
 * toggle the empty placeholder.
 */
package com.zallenor.app.order;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.OrderOtherList;
import com.zallenor.app.widget.FLActivity;

import unnamed.OrderOtherListCloseListener;
import unnamed.OrderOtherListDismissListener;
import unnamed.OrderOtherListUpdateReceiver;

public class OrderOtherListActivity extends FLActivity
{
	PullToRefreshListView listView;
	ImageButton backButton;
	Button refreshButton;
	LinearLayout emptyView;

	public OrderOtherList list;

	/**
	 * Defaults to 0 when the intent has no type extra.
	 */
	int orderType = 0;

	BroadcastReceiver receiver;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_order_list);

		linkUiVar();
		bindListener();
		ensureUi();

		// 注册订单更新广播
		receiver = new OrderOtherListUpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.ORDER_UPDATE");
		// Paired with unregisterReceiver in onDestroy, so registration lasts exactly as long as
		// the activity.
		registerReceiver(receiver, filter);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		unregisterReceiver(receiver);
	}
	
	public void linkUiVar()
	{
		backButton = (ImageButton) findViewById(R.id.back_button);
		refreshButton = (Button) findViewById(R.id.refresh_button);
		emptyView = (LinearLayout) findViewById(R.id.empty_view);
		listView = (PullToRefreshListView) findViewById(R.id.list_view);
	}

	public void bindListener()
	{
		backButton.setOnClickListener(new OrderOtherListCloseListener(this));
		refreshButton.setOnClickListener(new OrderOtherListDismissListener(this));
	}

	public void ensureUi()
	{
		// 从前页位置获得类型 2 美容订单 3 KTV订单 4 鲜花 5 蛋糕 6 婚纱摄影 7 电影 8 足浴按摩
		orderType = getIntent().getIntExtra("type", 0);

		// Types outside 2 to 8, including the default 0, match no case and leave the title
		// unchanged, but the list is still built with that type.
		switch (orderType)
		{
			case  2:
			    setNavbarTitleText("美容订单");
				break;
			case  3:
			    setNavbarTitleText("KTV订单");
				break;
			case  4:
			    setNavbarTitleText("鲜花订单");
				break;
			case  5:
			    setNavbarTitleText("蛋糕甜点订单");
				break;
			case  6:
			    setNavbarTitleText("婚纱摄影订单");
				break;
			case  7:
				setNavbarTitleText("看电影订单");	
				break;
			case  8:
				setNavbarTitleText("足浴按摩订单");	
				break;
		}

		// 加载订单列表
		list = new OrderOtherList(listView, this, orderType);
	};

	/**
	 * Shows the empty placeholder, and DisEmpty hides it again. Nothing in this class calls either
	 * method.
	 */
	public void showEmpty()
	{
		emptyView.setVisibility(View.VISIBLE);
	}

	public void DisEmpty()
	{
		emptyView.setVisibility(View.GONE);
	}
}
