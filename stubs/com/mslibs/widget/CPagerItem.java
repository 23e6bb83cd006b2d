// Stand-in for com.mslibs.widget.CPagerItem (the mslibs base library, served nowhere): a pager
// page: a view holding a layout (setContentView) with the linkUiVar / bindListener / ensureUi /
// reload steps a subclass fills in.
package com.mslibs.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class CPagerItem extends FrameLayout {

	public Activity mActivity;
	public Context mContext;

	public CPagerItem(Activity activity, Context context) {
		super(context);
		mActivity = activity;
		mContext = context;
	}

	public void setContentView(int layoutId) {
		removeAllViews();
		LayoutInflater.from(mContext).inflate(layoutId, this, true);
	}

	public void linkUiVar() {
	}

	public void bindListener() {
	}

	public void ensureUi() {
	}

	public void reload() {
	}
}
