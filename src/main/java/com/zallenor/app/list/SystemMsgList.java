/*
 * Supplies the rows for a pull-to-refresh list of system messages. It requests pages of 10 through
 * Api.getSystemInfoList, with SysMsgListCallBack as the receiver. The loaded flag is shared with
 * that callback and stops actionType 3 requests until the callback has cleared it. Each SysType
 * becomes a row of title, content and time.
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
import com.zallenor.app.type.SysType;
import com.zallenor.app.widget.FLActivity;

import unnamed.SysMsgListCallBack;
import unnamed.SysMsgTagClickListener;

/**
 * Pull-to-refresh list of system messages, 10 a page from Api.getSystemInfoList.
 */
public class SystemMsgList extends MSPullListView {

	private MainApplication app;
	boolean firstLoad = true;
	/**
	 * Set when a page is requested; the callback clears it only when more pages remain, so a
	 * further page is asked for once the last one has come back full.
	 */
	public boolean loaded = false;

	CallBack callBack = new SysMsgListCallBack(this);

	private View.OnClickListener itemClickListener;

	public SystemMsgList(PullToRefreshListView listView, Activity activity) {
		super(listView, 2, activity);
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new SysMsgTagClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int index) {
		if (obj instanceof SysType) {
			SysType msg = (SysType) obj;
			MSListViewItem item = new MSListViewItem(index, mActivity, R.layout.list_system_msg_item, itemClickListener);
			item.add(new MSListViewParam(R.id.msg_title, msg.title, true));
			item.add(new MSListViewParam(R.id.msg_content, msg.content, true));
			item.add(new MSListViewParam(R.id.msg_time, msg.create_time, true));
			return item;
		}
		// Objects of any other type get no row.
		return null;
	}

	@Override
	public void asyncData() {
		// For actionType 3 with loaded still set, the list is finished at once and no request is
		// sent. This happens, for example, after a page that came back short.
		if (actionType == 3 && loaded) {
			setFinish();
			return;
		}
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// Set before the request goes out, so a second actionType 3 call made before the callback
		// answers does nothing.
		loaded = true;
		// Page comes first here and count second, the reverse of Api.shakeList.
		new Api(callBack, app).getSystemInfoList(page, mPerpage);
	}

}
