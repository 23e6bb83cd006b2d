/*
 * Shows the user's posts like MySaid2Activity, but builds MySaidList and also exposes the list
 * view through a static getter. ensureUi reads the stored latitude and longitude and the "num"
 * extra before creating the list, then sets up the navbar buttons. The receiver registered in
 * onCreate covers SAID_ADD, DEL_SAID and SAID_UPDATE, so this screen also reacts when
 * MySaid2Activity closes. It is unregistered in onDestroy.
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
import com.zallenor.app.list.MySaidList;
import com.zallenor.app.widget.FLActivity;

import unnamed.MySaidReceiver;
import unnamed.MySaidSearchClickListener;
import unnamed.MySaidReleaseClickListener;
import unnamed.MySaidCloseListener;

public class MySaidActivity extends FLActivity {
	private EditText searchEdit;
	private Button searchButton;

	private PullToRefreshListView listView;
	private LinearLayout emptyLayout;
	private LinearLayout contentLayout;
	private LinearLayout footerLayout;

	/**
	 * Gives outside classes the private list view, for example to refresh it.
	 */
	public static PullToRefreshListView getListView(MySaidActivity act){
		return act.listView;
	}
	
	/**
	 * Despite its name, returns the search field.
	 */
	public static EditText getContentEdit(MySaidActivity act) {
		return act.searchEdit;
	}

	public static LinearLayout getContentLayout(MySaidActivity act) {
		return act.contentLayout;
	}

	public static LinearLayout getFooterLayout(MySaidActivity act) {
		return act.footerLayout;
	}

	/**
	 * lat, lng and num are public so outside listeners can reuse the values that the list was
	 * built with.
	 */
	public String lat;
    public String lng;
	/**
	 * Read in ensureUi but not used in this class.
	 */
	String cityId;

	public MySaidList saidList;
	BroadcastReceiver saidReceiver;

	public String num;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_my_said);
		linkUiVar();
		bindListener();

		// ensureUi runs before registration, so saidList exists by the time any broadcast arrives.
		ensureUi();
		//刷新动态
		saidReceiver=new MySaidReceiver(this);
		IntentFilter in=new IntentFilter();
        in.addAction("com.zallenor.SAID_ADD");
        in.addAction("com.zallenor.DEL_SAID");
        // This is the action MySaid2Activity sends when its back key is pressed, so this list can
        // refresh after that screen closes.
        in.addAction("com.zallenor.SAID_UPDATE");
        registerReceiver(saidReceiver,in);	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(saidReceiver);
		System.gc();
	}

	@Override
	public void linkUiVar() {
		searchEdit = (EditText) findViewById(R.id.mygs_search_key);
		searchButton = (Button) findViewById(R.id.mygs_search_but);
		listView = (PullToRefreshListView) findViewById(R.id.mygs_list);
		emptyLayout = (LinearLayout) findViewById(R.id.mygs_show_empty);
		contentLayout = (LinearLayout) findViewById(R.id.mygs_show_content);
		footerLayout = (LinearLayout) findViewById(R.id.mygs_show_footer);
	}

	@Override
	public void bindListener() {
		// 搜索
		searchButton.setOnClickListener(new MySaidSearchClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("我的动态");
		lat = mApp.getPreference("local.zallenor.lat");
		lng = mApp.getPreference("local.zallenor.lng");
		cityId = mApp.getPreference("local.zallenor.cityid");
		// Null when the intent has no "num" extra; it is passed unchecked to MySaidList.
		num=getIntent().getStringExtra("num");
		saidList = new MySaidList(listView, mActivity, lat, lng,num);

		hideRight(false);
		getRight().setText("发布");
		getRight().setOnClickListener(new MySaidReleaseClickListener(this));
		getLeft().setOnClickListener(new MySaidCloseListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();

	}
	
	/**
	 * After either call exactly one of emptyLayout and contentLayout is visible.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
	}

	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
	}
}
