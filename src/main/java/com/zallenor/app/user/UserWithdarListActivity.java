/*
 * Shows the withdrawal record list. It finds the pull-to-refresh list view and passes it, with the
 * activity, to a WithdarList created in ensureUi. No listeners are bound here.
 */
package com.zallenor.app.user;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.WithdarList;
import com.zallenor.app.widget.FLActivity;

/**
 * 提现记录
 * @ClassName: UserWithdarListActivity
 */
public class UserWithdarListActivity extends FLActivity {
	private PullToRefreshListView listView;
	private WithdarList withdarList;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_user_withdar_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

    public void linkUiVar() {
    	listView = (PullToRefreshListView)findViewById(R.id.list);
    }

    public void bindListener(){
    }

    public void ensureUi(){
    	setNavbarTitleText("提现记录");
    	// Runs after linkUiVar, so listView is already set; the WithdarList is kept in a field for
    	// the activity's lifetime.
    	withdarList = new WithdarList(listView,mActivity);
    }

}
