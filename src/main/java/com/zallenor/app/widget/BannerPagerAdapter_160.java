/*
 * Feeds a pager in the same way as the plain banner adapter, except that each page is a
 * BannerPagerItem_160 and gets both its own entry and the whole data list, so every page holds
 * every banner.
 */
package com.zallenor.app.widget;

import android.app.Activity;
import android.content.Context;

import com.mslibs.widget.CPagerAdapter;

import java.util.ArrayList;

public class BannerPagerAdapter_160 extends CPagerAdapter {

	private String tag = "BannerPagerAdapter";

	public BannerPagerAdapter_160(Activity activity, Context context) {
		super(activity, context);
	}
	
	@SuppressWarnings("rawtypes")
	public void reload(ArrayList listData) {
		mDataList = listData;
	}
	
	@Override
	public Object getItemView(int position) {
		BannerPagerItem_160 pi = new BannerPagerItem_160(mActivity, mContext);
		pi.reload(mDataList.get(position),mDataList);
		return pi;
	}	
	
	@Override
	public void reload() {		
	}

}
