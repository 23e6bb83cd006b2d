/*
 * Lists goods one per row, where each mDataList entry is a PointListType.Point. matchListItem maps
 * its fields onto the row's views through MSListViewParam entries, and inGetView loads its image
 * and toggles the new-marker view. The mode set at construction picks the request in asyncData: 2
 * searches by keyword, 3 queries by category key, and any other value asks for the latest goods
 * with pageSize. Each constructor sets only the fields its mode uses before calling initStart().
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.PointListType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import unnamed.PointListCallBack;
import unnamed.PointListEmptyClickListener;
import unnamed.PointItemClickListener;

public class PointList extends MSPullListView {

	private final String tag = "demo";

	CallBack callBack = new PointListCallBack(this);
	private String categoryKey;
	private String keyword;
	private MainApplication app;
	private int mode; // 模式2 搜索 模式3 栏目搜索
	/**
	 * Passed only to latestGood, and 0 unless the first constructor set it.
	 */
	int pageSize ;
	/**
	 * Public and assigned only by the second constructor; this class itself does not read them.
	 */
	public LinearLayout topLayout = null;
	public LinearLayout bottomLayout = null;

	public PointList(PullToRefreshListView lv, Activity activity, int mode, int pageSize) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.mode = mode;
		this.pageSize = pageSize;
		initStart();
	}

	public PointList(PullToRefreshListView lv, Activity activity, int mode,
			LinearLayout topLayout, LinearLayout bottomLayout, String keyword) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.mode = mode;
		this.topLayout = topLayout;
		this.bottomLayout = bottomLayout;
		this.keyword = keyword;
		initStart();
	}

	public PointList(PullToRefreshListView lv, Activity activity, int mode,
			String categoryKey) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.mode = mode;
		this.categoryKey = categoryKey;
		initStart();
	}

	public static int getMode(PointList list) {
		return list.mode;
	}

	/**
	 * 刷新
	 */
	public void refresh() {
		refreshStart();
	}

	/**
	 * 确保UI对象
	 */
	@Override
	public void ensureUi() {
		// Ten items per request, set before the superclass's ensureUi runs.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new PointListEmptyClickListener(this);

	}

	private View.OnClickListener itemClickListener;

	@Override
	public void inGetView(View v, final int firstPosition) {
		super.inGetView(v, firstPosition);
		// Rows for other entry types keep only what super.inGetView set.
		if (!(mDataList.get(firstPosition) instanceof PointListType.Point)) {
			return;
		}
		PointListType.Point item = (PointListType.Point) mDataList
				.get(firstPosition);
		ImageView imageView = (ImageView) v.findViewById(R.id.item_point_image);
		View newView = v.findViewById(R.id.msListItem_new);
		// The marker shows only on the first row in mode 3; every other mode and position hides
		// it, which also clears it on reused views.
		if (this.mode == 3) {
			if (firstPosition == 0) {
				newView.setVisibility(View.VISIBLE);
			} else {
				newView.setVisibility(View.GONE);
			}
		} else {
			newView.setVisibility(View.GONE);
		}
		
			// Unlike the two-per-row lists, pics goes to AsyncImageUtils whole rather than split
			// on commas.
			AsyncImageUtils.setImagePicasso(mContext, imageView, item.pics, R.drawable.default_image);
	
		
	}

	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		MSListViewItem msListViewItem = null;
		// Returns null for any entry that is not a Point.
		if (item instanceof PointListType.Point) {

			PointListType.Point dItem = (PointListType.Point) item;

			msListViewItem = new MSListViewItem(position, mActivity, 2130903264,
					itemClickListener);
			msListViewItem.add(new MSListViewParam(R.id.msListItem_name,
					dItem.name, true));

			MSListViewParam zhuan = new MSListViewParam(
					R.id.msListItem_button_zhuan, "", true);
			// Only this button gets a per-item listener holding dItem; the row itself uses the
			// shared listener from ensureUi.
			zhuan.setOnclickLinstener(new PointItemClickListener(this, dItem));
			msListViewItem.add(zhuan);
			// buy_type exactly "1" passes false for the discount slot and any other value, null
			// included, passes true; putting the constant first keeps a null buy_type from
			// throwing.
			if ("1".equals(dItem.buy_type)) {
				msListViewItem.add(new MSListViewParam(R.id.msListItem_discount,
						"", false));
			} else {
				msListViewItem.add(new MSListViewParam(R.id.msListItem_discount,
						"", true));
			}

			msListViewItem.add(new MSListViewParam(R.id.msListItem_integral,
					dItem.integral, true));
			msListViewItem.add(new MSListViewParam(R.id.msListItem_price,
					dItem.price, true));
			// The original price gets a 元 suffix, while integral and price go in as received.
			msListViewItem.add(new MSListViewParam(R.id.msListItem_ori_price,
					dItem.old_price + "元", true));

		}
		return msListViewItem;
	}

	/**
	 * 异步请求数据，不阻塞
	 */
	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// The loading layout above is shown on every request, later pages and refreshes included,
		// not only the first.
		if (this.mode == 2) {
			new Api(callBack, app).goodSearch(this.keyword, page, mPerpage);
		} else if (this.mode == 3) {
			new Api(callBack, app).goodByCategoryId(this.categoryKey, page, mPerpage);
		} else {
			new Api(callBack, app).latestGood(
					page, mPerpage, pageSize);
		}
	}

}
