/*
 * Sets the title of the sign-up screen and finds its pull-to-refresh list. Nothing here gives the
 * list an adapter or any listeners, so the list shows only what the layout provides.
 */
package com.zallenor.app.user;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

public class MySignUpActivity extends FLActivity{
	PullToRefreshListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.navSetContentView(R.layout.activity_mysignup);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		listView=(PullToRefreshListView) findViewById(R.id.msignup_list);
	}

	@Override
	public void bindListener() {
		
	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("我的报名");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
