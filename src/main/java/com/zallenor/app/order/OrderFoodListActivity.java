/*
 * Order history screen with food and takeout tabs. onCreate links the views, attaches click
 * helpers for back, refresh, title and both tab buttons, then opens on the food tab with an
 * OrderFoodList. After the UI is ready it registers OrderUpdateReceiver for
 * com.zallenor.ORDER_UPDATE broadcasts and unregisters it in onDestroy, so updates only arrive
 * while the activity exists. showEmpty and DisEmpty toggle only the empty-state layout and leave
 * the lists and panels as they are.
 */
package com.zallenor.app.order;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.OrderFoodList;
import com.zallenor.app.list.OrderTakeoutList;
import com.zallenor.app.widget.FLActivity;

import unnamed.OrderBackClickListener;
import unnamed.OrderFirstTabClickListener;
import unnamed.OrderHideClickListener;
import unnamed.OrderNoOpClickListener;
import unnamed.OrderTakeoutTabClickListener;
import unnamed.OrderUpdateReceiver;

/**
 * 订单记录列表
 */
public class OrderFoodListActivity extends FLActivity {
	
	ImageButton backButton;
	Button refreshButton;
	public LinearLayout emptyLayout;
	PullToRefreshListView takeoutListView;
	public PullToRefreshListView foodListView;
	ImageView emptyIcon;
	LinearLayout takeoutTab;
	LinearLayout foodTab;
	public Button takeoutTabButton;
	public Button foodTabButton;
	TextView titleText;
	public LinearLayout takeoutPanel;
	public LinearLayout foodPanel;
	
	/**
	 * takeoutList is not assigned in this class; foodList is created in ensureUi.
	 */
	public OrderTakeoutList takeoutList;
	public OrderFoodList foodList;
	
	/**
	 * Tab index, 0 at start and not changed in this class.
	 */
	int tabType = 0;
	
	BroadcastReceiver updateReceiver;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses plain setContentView rather than navSetContentView, so the layout itself provides
		// the title text and back button looked up as order_title and order_back.
		setContentView(R.layout.order_take_list);
		
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
		
		// Registered only after the views and foodList are set up.
		updateReceiver = new OrderUpdateReceiver(OrderFoodListActivity.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.ORDER_UPDATE");
		this.registerReceiver(updateReceiver, filter);
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Pairs with the single registerReceiver in onCreate; Android throws if a receiver that is
		// not registered is unregistered.
		this.unregisterReceiver(updateReceiver);
	}

	@Override
	public void linkUiVar() {
		backButton=(ImageButton)findViewById(R.id.order_back);
		refreshButton=(Button)findViewById(R.id.refresh_btn);
		emptyLayout=(LinearLayout)findViewById(R.id.load_empty_ll);
		takeoutListView=(PullToRefreshListView)findViewById(R.id.order_takeout_list);
		foodListView=(PullToRefreshListView)findViewById(R.id.order_food_list);
		emptyIcon=(ImageView)findViewById(R.id.order_empty_icon);
		takeoutTab = (LinearLayout)findViewById(R.id.order_tab_takeout);
		foodTab = (LinearLayout)findViewById(R.id.order_tab_food);
		takeoutTabButton = (Button)findViewById(R.id.order_tab_btn_takeout);
		foodTabButton = (Button)findViewById(R.id.order_tab_btn_food);
		titleText = (TextView)findViewById(R.id.order_title);
		takeoutPanel = (LinearLayout)findViewById(R.id.order_takeout_panel);
		foodPanel = (LinearLayout)findViewById(R.id.order_food_panel);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new OrderBackClickListener(this));
		refreshButton.setOnClickListener(new OrderHideClickListener(this));
		titleText.setOnClickListener(new OrderNoOpClickListener(this));
		foodTabButton.setOnClickListener(new OrderFirstTabClickListener(this));
		takeoutTabButton.setOnClickListener(new OrderTakeoutTabClickListener(this));
		
	}

	@Override
	public void ensureUi() {
		// Opening state: food panel visible with its tab button selected, takeout panel hidden.
		foodPanel.setVisibility(LinearLayout.VISIBLE);
		takeoutPanel.setVisibility(LinearLayout.GONE);
		foodTabButton.setSelected(true);
		takeoutTabButton.setSelected(false);
		foodList = new OrderFoodList(this.takeoutListView,this);
		
		
	}
	public void showEmpty(){
		emptyLayout.setVisibility(LinearLayout.VISIBLE);
	}
	public void DisEmpty(){
		emptyLayout.setVisibility(LinearLayout.GONE);
	}
	
}
