/*
 * Lists points-mall orders in a pull-to-refresh list backed by OrderPoint2list. onCreate looks up
 * the views, binds the back and refresh buttons, sets a fixed title and builds the list. It then
 * registers for the shared order update action until onDestroy. showEmpty and DisEmpty toggle the
 * empty placeholder.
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
import com.zallenor.app.list.OrderPoint2list;
import com.zallenor.app.widget.FLActivity;

import unnamed.OrderPoint2BackListener;
import unnamed.OrderPoint2CloseListener;
import unnamed.OrderPoint2UpdateReceiver;

public class OrderPoint2ListActivity extends FLActivity
{
	PullToRefreshListView listView;
	ImageButton backButton;
	Button refreshButton;
	LinearLayout emptyView;

	public OrderPoint2list list;
	
	/**
	 * Stays 0, because unlike the other list screen this one reads no type extra.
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
		receiver = new OrderPoint2UpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.ORDER_UPDATE");
		// Paired with unregisterReceiver in onDestroy.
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
		backButton.setOnClickListener(new OrderPoint2CloseListener(this));
		refreshButton.setOnClickListener(new OrderPoint2BackListener(this));
	}

	public void ensureUi()
	{
		setNavbarTitleText("积分商城订单");

		// 加载订单列表
		list = new OrderPoint2list(listView, mActivity);
	};


	/**
	 * Makes the empty placeholder visible, and DisEmpty hides it again.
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
