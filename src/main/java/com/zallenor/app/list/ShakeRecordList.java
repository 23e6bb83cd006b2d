/*
 * Supplies the rows for a pull-to-refresh list of shake records, asking Api.shakeList for 10
 * records a page and letting ShakeRecordCallBack deliver the answer. Each ShakeRecord becomes one
 * row: its name shows either a good name or a score, the whole row gets a click handler, and a
 * "查看" entry is shown only for claimed prizes.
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
import com.zallenor.app.type.ShakeRecord;
import com.zallenor.app.widget.FLActivity;

import unnamed.ShakeRecordCallBack;
import unnamed.ShakeRecordClickListener;
import unnamed.ShakeRecordEmptyClickListener;
import unnamed.ShakeRecordViewClickListener;

/**
 * Pull-to-refresh list of the user's shake prizes, 10 a page from Api.shakeList. A claimed prize
 * (type "1", status "2") opens its detail.
 */
public class ShakeRecordList extends MSPullListView {

	private MainApplication app;
	boolean firstLoad = true;

	CallBack callBack = new ShakeRecordCallBack(this);

	private View.OnClickListener itemClickListener;

	public ShakeRecordList(PullToRefreshListView listView, Activity activity) {
		super(listView, 2, activity);
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Set before super.ensureUi, so the base class already sees 10 while it runs; asyncData
		// later passes the same value as the page size.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new ShakeRecordEmptyClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object obj, int index) {
		if (obj instanceof ShakeRecord) {
			ShakeRecord record = (ShakeRecord) obj;
			MSListViewItem item = new MSListViewItem(index, mActivity, R.layout.list_shake_record_item, itemClickListener);
			// type "1" 奖品，其余为积分
			if ("1".equals(record.type)) {
				// For example, a record whose type is not "1" and whose score is 50 shows "50积分".
				item.add(new MSListViewParam(R.id.record_name, record.good_name, true));
			} else {
				item.add(new MSListViewParam(R.id.record_name, record.score + "积分", true));
			}
			item.add(new MSListViewParam(R.id.record_time, record.created_at, true));

			// This param carries no text; it exists only to attach the record's click listener to
			// the whole row.
			MSListViewParam rowParam = new MSListViewParam(R.id.record_layout, "", true);
			rowParam.setOnclickLinstener(new ShakeRecordClickListener(this, record));
			item.add(rowParam);

			// 已领取的奖品才显示“查看”
			MSListViewParam viewParam = new MSListViewParam(R.id.record_view, "查看",
					"1".equals(record.type) && "2".equals(record.status));
			// The third argument of viewParam is true only when type is "1" and status is "2",
			// while every other param passes true.
			viewParam.setOnclickLinstener(new ShakeRecordViewClickListener(this, record));
			item.add(viewParam);
			return item;
		}
		// Objects of any other type get no row.
		return null;
	}

	@Override
	public void asyncData() {
		// The loading overlay is shown only before the first request, so later refreshes and pages
		// load without it.
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// 这个接口先传条数再传页码
		new Api(callBack, app).shakeList(mPerpage, page);
	}

}
