/*
 * Shows the user's friend list through MyFriendList2, built with the latitude and longitude from
 * the app preferences and an empty string as its fifth argument. The search button and the
 * navbar's right-hand "添加" button each get a listener holding this activity, and the static
 * getters and public fields let other classes reach the views and the list. A receiver for the
 * "com.zallenor.NICK_UPDATE" action is registered at the end of onCreate and removed in onDestroy.
 */
package com.zallenor.app.user;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.MyFriendList2;
import com.zallenor.app.widget.FLActivity;

import unnamed.NickUpdateReceiver;
import unnamed.FriendSearchClickListener;
import unnamed.FriendSearchOpenListener;

public class MyFriendActivity extends FLActivity{
	private PullToRefreshListView listView;	
	private EditText searchEdit;
	private Button searchButton;
	private LinearLayout emptyLayout;
	private LinearLayout listLayout;
	private LinearLayout bottomLayout;
	BroadcastReceiver nickReceiver = null;
	public MyFriendList2 friendList;
	public String latitude;
    public String longitude;
    String cityId;
    /**
     * Each getter returns the given instance's private view, which is null before linkUiVar has
     * run.
     */
    public static EditText getSearchEdit(MyFriendActivity instance) {
		return instance.searchEdit;
	}
    public static PullToRefreshListView getListView(MyFriendActivity instance) {
		return instance.listView;
	}
    public static LinearLayout getListLayout(MyFriendActivity instance) {
		return instance.listLayout;
	}
    public static LinearLayout getBottomLayout(MyFriendActivity instance) {
		return instance.bottomLayout;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.navSetContentView(R.layout.activity_myfriend_list);
        
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
      //监听昵称更新广播
	  	nickReceiver = new NickUpdateReceiver(this);
	  	IntentFilter filter = new IntentFilter();
	  	filter.addAction("com.zallenor.NICK_UPDATE");
	  	this.registerReceiver(nickReceiver, filter);
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; without it the receiver stays registered after
		// the activity is destroyed.
		unregisterReceiver(nickReceiver);
		System.gc();
	}
	
	@Override
	public void linkUiVar() {
		searchEdit = (EditText) this.findViewById(R.id.activity_nosearch_edit);
		searchButton=(Button)this.findViewById(R.id.activity_nosearch_search_button);		
		listView = (PullToRefreshListView) this.findViewById(R.id.activity_nosearch_search_list);
		emptyLayout=(LinearLayout)this.findViewById(R.id.activity_nosearch_search_empty);
		listLayout=(LinearLayout)this.findViewById(R.id.activity_nosearch_search_partner);
		bottomLayout=(LinearLayout)this.findViewById(R.id.activity_nosearch_bottom);
	}

	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new FriendSearchClickListener(this));
	}

	@Override
	public void ensureUi() {
		this.setNavbarTitleText("我的好友");		
		latitude= mApp.getPreference("local.zallenor.lat");
		longitude= mApp.getPreference("local.zallenor.lng");
		cityId= mApp.getPreference("local.zallenor.cityid");		
		// The preferences are read first because the list takes latitude and longitude as
		// constructor arguments.
		friendList=new MyFriendList2(listView, this,latitude,longitude,"");
		this.hideRight(false);
		this.getRight().setText("添加");
		this.getRight().setOnClickListener(new FriendSearchOpenListener(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * After either method, exactly one of the empty and list layouts is visible.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		listLayout.setVisibility(View.GONE);
	}
	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		listLayout.setVisibility(View.VISIBLE);
	}
	
	
}
