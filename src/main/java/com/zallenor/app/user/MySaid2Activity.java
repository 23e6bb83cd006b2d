/*
 * Shows the user's posts in a pull-to-refresh list with a search box. ensureUi reads the stored
 * latitude and longitude and the "num" extra, and builds MySaid2List from them. A receiver for
 * SAID_ADD and DEL_SAID is registered in onCreate and released in onDestroy. Pressing back
 * broadcasts SAID_UPDATE before finishing, so screens listening for that action can refresh.
 * Static getters expose the search field and layouts to outside listeners.
 */
package com.zallenor.app.user;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.MySaid2List;
import com.zallenor.app.widget.FLActivity;

import unnamed.SaidRefreshReceiver;
import unnamed.SaidSearchClickListener;
import unnamed.SaidReleaseClickListener;
import unnamed.SaidUpdateCloseListener;

public class MySaid2Activity extends FLActivity {
	private EditText searchEdit;
	private Button searchButton;

	private PullToRefreshListView listView;
	private LinearLayout emptyLayout;
	private LinearLayout contentLayout;
	private LinearLayout footerLayout;

	/**
	 * Despite its name, returns the search field.
	 */
	public static EditText getContentEdit(MySaid2Activity act) {
		return act.searchEdit;
	}

	public static LinearLayout getContentLayout(MySaid2Activity act) {
		return act.contentLayout;
	}

	public static LinearLayout getFooterLayout(MySaid2Activity act) {
		return act.footerLayout;
	}

	 /**
	  * Read from preferences in ensureUi; cityId is stored but not used in this class.
	  */
	 String lat, lng, cityId;

	public MySaid2List saidList;
	BroadcastReceiver saidReceiver;

	/**
	 * Overwritten in ensureUi by the "num" extra, which is null when the intent lacks it, so the
	 * "" default never reaches MySaid2List.
	 */
	String num="";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_my_said);
		linkUiVar();
		bindListener();

		// ensureUi runs before the receiver is registered, so the list exists before any refresh
		// broadcast can reach it.
		ensureUi();
		//刷新动态
		saidReceiver=new SaidRefreshReceiver(this);
		// Listens for SAID_ADD and DEL_SAID but not SAID_UPDATE, so the broadcast this screen
		// sends on back does not come back to it.
		IntentFilter in=new IntentFilter();
        in.addAction("com.zallenor.SAID_ADD");
        in.addAction("com.zallenor.DEL_SAID");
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
		searchButton.setOnClickListener(new SaidSearchClickListener(this));
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("我的动态");
		// getPreference returns strings; they are passed to the list unparsed.
		lat = mApp.getPreference("local.zallenor.lat");
		lng = mApp.getPreference("local.zallenor.lng");
		cityId = mApp.getPreference("local.zallenor.cityid");
		num=getIntent().getStringExtra("num");
		saidList = new MySaid2List(listView, mActivity, lat, lng,num);

		hideRight(false);
		getRight().setText("发布");
		getRight().setOnClickListener(new SaidReleaseClickListener(this));
		// The navbar back button gets its own listener; the hardware back key is handled in
		// onKeyDown instead.
		getLeft().setOnClickListener(new SaidUpdateCloseListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The broadcast goes out before finish so that listeners such as MySaidActivity, which
		// registers SAID_UPDATE, can refresh. Returning true consumes the key so the default back
		// handling does not run as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			//先刷新，再关闭
			sendBroadcast("com.zallenor.SAID_UPDATE");
			finish();
			return true;
		} else {
			// Any other key falls back to the default handling.
			return super.onKeyDown(keyCode, event);
		}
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
