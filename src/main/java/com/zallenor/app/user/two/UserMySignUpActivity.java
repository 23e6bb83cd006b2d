/*
 * Sets up a screen titled "我的报名" with a pull-to-refresh list and an empty-state text view.
 * onCreate runs layout, view lookup, listener binding and title setup in that order.
 */
package com.zallenor.app.user.two;

import android.os.Bundle;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

/**
 * 我的报名
 */
public class UserMySignUpActivity extends FLActivity{
	private TextView emptyView;
	private PullToRefreshListView listView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This reuses the my_group_index layout, so that layout must contain the palist and
		// emptyView ids that linkUiVar looks up.
		navSetContentView(R.layout.my_group_index);
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView)findViewById(R.id.palist);
		emptyView = (TextView)findViewById(R.id.emptyView);
	}

	@Override
	public void bindListener() {
	}

	@Override
	public void ensureUi() {
		this.setNavbarTitleText("我的报名");
	}
}
