/*
 * Shows the common-questions list. onCreate sets the layout, finds the pull-to-refresh list and
 * sets the title, then hands that list view and mActivity to HelpList. linkUiVar must run before
 * ensureUi, because HelpList is built with the list it found.
 */
package com.zallenor.app.xiang;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.HelpList;
import com.zallenor.app.widget.FLActivity;

public class UserHelpActivity extends FLActivity {
	PullToRefreshListView listView;
	HelpList helpList;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_user_help);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView) findViewById(R.id.helpListView);
	}

	@Override
	public void bindListener() {

	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("常见问题");
		helpList = new HelpList(listView,mActivity);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
