/*
 * Shows a detail list. ensureUi passes the pull-to-refresh list, the activity and the total text
 * view to a YList, and the activity itself binds no listeners.
 */
package com.zallenor.app.user;

import android.os.Bundle;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.YList;
import com.zallenor.app.widget.FLActivity;

public class UserYListActivity extends FLActivity {

	private PullToRefreshListView listView;
	private TextView totalText;

	YList yList;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_y_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

    public void linkUiVar() {
    	totalText = (TextView) findViewById(R.id.totalText);
    	listView = (PullToRefreshListView) findViewById(R.id.items);
    }

    public void bindListener(){

    }

    public void ensureUi(){
    	setNavbarTitleText("Y币明细");
    	// Needs both views found by linkUiVar, so it must run after it.
    	yList = new YList(listView,mActivity,totalText);
    }

}
