/*
 * Feeds a banner pager. reload(ArrayList) swaps in the list, and getItemView builds a new
 * BannerPagerItem for each position, gives it the item type set at construction, and loads that
 * position's entry into it.
 */
package com.zallenor.app.widget;

import android.app.Activity;
import android.content.Context;

import com.mslibs.widget.CPagerAdapter;

import java.util.ArrayList;

public class BannerPagerAdapter extends CPagerAdapter {

	private String tag = "BannerPagerAdapter";
	/**
	 * Passed to every page this adapter builds. It stays 0 when the two-argument constructor is
	 * used.
	 */
	int itemType;
	public BannerPagerAdapter(Activity activity, Context context) {
		super(activity, context);
	}
	
	public BannerPagerAdapter(Activity activity, Context context,int itemType) {
		super(activity, context);
		this.itemType = itemType;
	}
	
	@SuppressWarnings("rawtypes")
	public void reload(ArrayList listData) {
		mDataList = listData;
	}
	
	@Override
	public Object getItemView(int position) {
		BannerPagerItem pi = new BannerPagerItem(mActivity, mContext,itemType);
		pi.reload(mDataList.get(position));
		return pi;
	}	
	
	@Override
	public void reload() {		
	}

}
