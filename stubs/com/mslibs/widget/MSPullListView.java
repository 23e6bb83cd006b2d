// Stand-in for com.mslibs.widget.MSPullListView (the mslibs base library, served nowhere): pages
// a PullToRefreshListView. A subclass loads a page in asyncData() (page counts from 1, mPerpage
// rows a page) and its CallBack fills mDataList by actionType (1 refresh and 2 first load:
// replace; 3 more: append), then calls setMorePage() and setFinish(), which builds a row for each
// element through matchListItem() and shows them; inGetView() may finish a row's view. Pulling
// down reloads page 1; pulling up, when setMorePage(true) was given, loads the next page.
package com.mslibs.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public abstract class MSPullListView implements PullToRefreshBase.OnRefreshListener2<ListView> {

	public Activity mActivity;
	public Context mContext;
	public ArrayList<Object> mDataList = new ArrayList<Object>();
	public ArrayList<MSListViewItem> mLVIsList = new ArrayList<MSListViewItem>();
	public int actionType = 2; // 1 refresh, 2 first load, 3 more
	public int page = 1;
	public int mPerpage = 20;
	public View.OnClickListener mOnListViewItemClickListener;

	private final PullToRefreshListView mPullListView;
	private boolean morePage = false;

	private final BaseAdapter adapter = new BaseAdapter() {

		@Override
		public int getCount() {
			return mLVIsList.size();
		}

		@Override
		public Object getItem(int position) {
			return position < mDataList.size() ? mDataList.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MSListViewItem item = mLVIsList.get(position);
			if (item == null) {
				return new View(mContext);
			}
			View v = item.getView(parent);
			inGetView(v, position);
			return v;
		}
	};

	public MSPullListView(PullToRefreshListView pullListView, int type, Activity activity) {
		mPullListView = pullListView;
		mActivity = activity;
		mContext = activity;
	}

	/** Sets the list up (ensureUi) and loads the first page. */
	public void initStart() {
		ensureUi();
		actionType = 2;
		page = 1;
		asyncData();
	}

	/** Reloads from the first page. */
	public void refreshStart() {
		actionType = 1;
		page = 1;
		asyncData();
	}

	/** Subclasses set mPerpage first, then call this. */
	public void ensureUi() {
		mPullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mPullListView.setOnRefreshListener(this);
		mPullListView.setAdapter(adapter);
	}

	public abstract void asyncData();

	public abstract MSListViewItem matchListItem(Object obj, int index);

	/** Called with each row's view once its MSListViewParams are bound. */
	public void inGetView(View v, int index) {
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshStart();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (!morePage) {
			mPullListView.onRefreshComplete();
			return;
		}
		actionType = 3;
		page++;
		asyncData();
	}

	/** Whether a next page may follow (pulling up loads it). */
	public void setMorePage(boolean more) {
		morePage = more;
		if (!mPullListView.isRefreshing()) {
			applyMode();
		}
	}

	/** Builds the rows of mDataList, shows them and ends the pull. */
	public void setFinish() {
		mLVIsList.clear();
		for (int i = 0; i < mDataList.size(); i++) {
			mLVIsList.add(matchListItem(mDataList.get(i), i));
		}
		adapter.notifyDataSetChanged();
		mPullListView.onRefreshComplete();
		applyMode();
	}

	public void showMessage(String message) {
		Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
	}

	private void applyMode() {
		mPullListView.setMode(morePage ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
	}
}
