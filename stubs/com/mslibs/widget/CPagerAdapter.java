// Stand-in for com.mslibs.widget.CPagerAdapter (the mslibs base library, served nowhere): a
// ViewPager adapter over mDataList whose pages are the views getItemView() builds.
package com.mslibs.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public abstract class CPagerAdapter extends PagerAdapter {

	public Activity mActivity;
	public Context mContext;
	public ArrayList mDataList = new ArrayList();

	public CPagerAdapter(Activity activity, Context context) {
		mActivity = activity;
		mContext = context;
	}

	/** The page view (a View, e.g. a CPagerItem) for a position. */
	public abstract Object getItemView(int position);

	public void reload() {
	}

	@Override
	public int getCount() {
		return mDataList == null ? 0 : mDataList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = (View) getItemView(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
