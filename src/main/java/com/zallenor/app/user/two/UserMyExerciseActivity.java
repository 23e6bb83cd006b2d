/*
 * Sets up a screen titled "我的活动" that holds a pull-to-refresh list and an empty-state text view.
 * onCreate sets the layout, looks up the views, binds listeners, then sets the title, in that
 * order.
 */
package com.zallenor.app.user.two;

import android.os.Bundle;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.widget.FLActivity;

/**
 * 我的活动
 */
public class UserMyExerciseActivity extends FLActivity{
	private TextView emptyView;
	private PullToRefreshListView listView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be in place before linkUiVar runs, or the findViewById lookups find
		// nothing.
		navSetContentView(R.layout.user_my_exercise_index);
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
		this.setNavbarTitleText("我的活动");
	}
}
