/*
 * Withdrawal history screen. onCreate sets the layout, finds the pull-to-refresh list and sets the
 * title, then builds WithdarList from that list view and mActivity. linkUiVar has to run before
 * ensureUi so that the list view is already found.
 */
package com.zallenor.app.xiang;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.WithdarList;
import com.zallenor.app.widget.FLActivity;

public class UserWithdarListActivity extends FLActivity {
	private PullToRefreshListView listView;
	private WithdarList withdarList;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_user_withdar_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView) findViewById(R.id.withdarListView);
	}

	@Override
	public void bindListener() {

	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("提现记录");
		withdarList = new WithdarList(listView,mActivity);
	}
}
