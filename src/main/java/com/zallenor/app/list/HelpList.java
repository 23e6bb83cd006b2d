/*
 * Loads help topics from the server through getProblemList and shows each HelpType as a row with
 * its title. Rows are described in matchListItem with MSListViewParam entries rather than filled
 * in inGetView, and one of those entries carries a click listener bound to that row's topic.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.HelpType;
import com.zallenor.app.widget.FLActivity;

import unnamed.HelpItemClickListener;
import unnamed.HelpListCallBack;
import unnamed.HelpListClickListener;

public class HelpList extends MSPullListView {
	private final String tag = "HelpList";
	private MainApplication app;
	public HelpList(PullToRefreshListView prlv,Activity activity) {
		super(prlv, 2,activity);
		app = ((FLActivity)activity).mApp;
		initStart();
	}
	
	public void refresh() {
		refreshStart();
	}

	CallBack callBack = new HelpListCallBack(this);

	private View.OnClickListener itemClickListener;
	@Override
	public void ensureUi() {
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new HelpListClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object object, int peroid) {
		MSListViewItem lvItem = null;
		// Objects that are not HelpType yield a null item.
		if (object instanceof HelpType) {
			final HelpType item = (HelpType) object;
			lvItem = new MSListViewItem(peroid,mActivity,R.layout.line_help,itemClickListener);
			lvItem.add(new MSListViewParam(R.id.title, item.title, true));
			// This entry has empty text, and its only role is to carry HelpItemClickListener for
			// this topic.
			MSListViewParam param = new MSListViewParam(2131165357, "",true);
			param.setOnclickLinstener( new HelpItemClickListener(this, item));
			lvItem.add(param);
		}
		return lvItem;
	}

	@Override
	public void asyncData() {
		((FLActivity)mActivity).showLoadingLayout("努力加载...");
		Api mApi = new Api(callBack,app);
		mApi.getProblemList();
	}
}
