/*
 * Lists the products of one category in a pull-to-refresh list, using the category id and name
 * passed in the launching intent.
 */
package com.zallenor.app.point;

import android.content.Intent;
import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.PointList;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

/**
 * 分类商品列表
 */

public class SortSreachListActivity extends FLActivity {

	private PullToRefreshListView listView;
	private PointList pointList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		navSetContentView(R.layout.list_view);

		linkUiVar();
		bindListener();

		ensureUi();
	}

	@Override
	public void linkUiVar() {
		listView = (PullToRefreshListView) findViewById(R.id.list_view);

	}

	@Override
	public void bindListener() {
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		String paramString1 = intent.getStringExtra("id");
		String paramString2 = intent.getStringExtra("name");

		// The id extra goes straight into PointList and the name becomes the navbar title; neither
		// value is checked for null here.
		pointList = new PointList(listView, mActivity, 3, paramString1);

		setNavbarTitleText(paramString2);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The image cache is cleared before a collection is requested, the same order the other
		// point screens use on destroy.
		AsyncImageUtils.clearCache(mContext);

		System.gc();

	}

}
