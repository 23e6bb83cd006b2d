/*
 * Feeds the first-run guide pager. reload(ArrayList) stores the list of picture names, and
 * getItemView builds a fresh LoadingPagerItem for each position, telling it whether it is the
 * final page.
 */
package com.zallenor.app.widget;

import android.app.Activity;
import android.content.Context;

import com.mslibs.widget.CPagerAdapter;
import com.zallenor.app.MainApplication;

import java.util.ArrayList;

/**
 * Adapter of the first-run guide pages; each element names a guide picture ("1" to "4") and only
 * the last page offers the button into the app.
 */
public class LoadingPagerAdapter extends CPagerAdapter {

	MainApplication app;

	public LoadingPagerAdapter(Activity activity, Context context, MainApplication app) {
		super(activity, context);
		this.app = app;
	}

	@SuppressWarnings("rawtypes")
	public void reload(ArrayList listData) {
		mDataList = listData;
	}

	@Override
	public Object getItemView(int position) {
		LoadingPagerItem pi = new LoadingPagerItem(mActivity, mContext);
		// Only the final index gets true. For example, with 4 entries only position 3 shows the
		// start button.
		pi.reload(mDataList.get(position), position == mDataList.size() - 1);
		return pi;
	}

	/**
	 * Left empty: data arrives only through reload(ArrayList).
	 */
	@Override
	public void reload() {
	}

}
