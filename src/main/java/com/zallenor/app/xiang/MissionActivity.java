/*
 * Prize-task screen. onCreate sets the layout, looks up the pull-to-refresh list and its
 * empty-text view, and sets the title. No listeners are bound, and the two views are only looked
 * up here.
 */
package com.zallenor.app.xiang;

import android.os.Bundle;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

public class MissionActivity extends FLActivity {
	
	private PullToRefreshListView listView;
	private TextView emptyView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_mission);
		linkUiVar();
		bindListener();
		ensureUi();
	}
	

	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView) findViewById(R.id.listView);
		emptyView = (TextView) findViewById(R.id.emptyView);
	}
	

	@Override
	public void bindListener() {
	}
	

	@Override
	public void ensureUi() {
		setNavbarTitleText("有奖任务");
	}
}
