/*
 * Shows the prize record list in a pull-to-refresh list driven by ShakeRecordList, with a close
 * button. While the screen is alive it listens for "com.zallenor.shake.update". When destroyed, it
 * sends "com.zallenor.SHAKE_TRUE", the action ShakeActivity's receiver filters on, and then
 * unregisters its own receiver.
 */
package com.zallenor.app.shake;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.ShakeRecordList;
import com.zallenor.app.widget.FLActivity;

import unnamed.RecordUpdateReceiver;
import unnamed.ShakeListCloseClickListener;

public class ShakeListActivity extends FLActivity {

	PullToRefreshListView recordListView;
	ImageButton closeButton;
	/**
	 * Created in ensureUi, after linkUiVar has found recordListView.
	 */
	public ShakeRecordList recordList;
	BroadcastReceiver updateReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.shake_list);
		// The view lookups come first because both bindListener and ensureUi use the views they
		// set.
		linkUiVar();
		bindListener();
		ensureUi();
		updateReceiver = new RecordUpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.shake.update");
		this.registerReceiver(updateReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Signals ShakeActivity, which registers for this action, that this screen is closing.
		this.sendBroadcast("com.zallenor.SHAKE_TRUE");
		this.unregisterReceiver(updateReceiver);
	}

	@Override
	public void linkUiVar() {
		closeButton = (ImageButton) findViewById(R.id.close_button);
		recordListView = (PullToRefreshListView) findViewById(R.id.record_listview);
	}

	@Override
	public void bindListener() {
		closeButton.setOnClickListener(new ShakeListCloseClickListener(this));
	}

	@Override
	public void ensureUi() {
		recordList = new ShakeRecordList(recordListView, mActivity);
		setNavbarTitleText("获奖记录");
	}

}
