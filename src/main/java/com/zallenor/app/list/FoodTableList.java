/*
 * Lists the table types of a shop as a pull-to-refresh list, loaded from the server by getResTable
 * using the stored shop id, search id, sort type and date. Each row shows the photo, name, minimum
 * spend, capacity and remark of a TableSort. Separate click handlers are attached to the photo,
 * the row area and the select button. A chosen table is handed to FoodTableActivity through
 * setTable.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.food.FoodTableActivity;
import com.zallenor.app.type.TableSort;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import unnamed.FoodTableListCallBack;
import unnamed.FoodTableListClickListener;
import unnamed.FoodTableListPhotoClick;
import unnamed.FoodTableListSelectClick;
import unnamed.FoodTableListToggleClick;

public class FoodTableList extends MSPullListView {
	private final String tag = "demo";
	private MainApplication app;

	FoodTableActivity activity;
	String shopId,date,sortType,searchId;

	public FoodTableList(PullToRefreshListView prlv, Activity activity) {
		super(prlv, 2, activity);
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	/**
	 * Only this constructor stores the activity and the query values that asyncData and setTable
	 * depend on.
	 */
	public FoodTableList(PullToRefreshListView prlv, FoodTableActivity activity,
			String shopId, String date, String sortType,String searchId) {
		super(prlv, 2, activity);
		app = activity.mApp;
		this.activity = activity;
		this.sortType=sortType;
		this.shopId=shopId;
		this.date=date;
		this.searchId=searchId;
		initStart();
	}
	
	/**
	 * Only the search id changes here. The shop, date and sort type stay as given to the
	 * constructor, and refreshStart reloads the list with the new id.
	 */
	public void searchbyid(String searchId) {
		this.searchId=searchId;
		refreshStart();
	}

	public void refresh() {
		refreshStart();
	}

	CallBack callBack = new FoodTableListCallBack(this);

	private View.OnClickListener clickListener;

	@Override
	public void ensureUi() {
		this.mPerpage = 10;
		super.ensureUi();
		clickListener = new FoodTableListClickListener(this);
	}

	boolean firstLoad = true;

	@Override
	public void inGetView(View view, int index) {
		super.inGetView(view, index);
		if (mDataList.get(index) instanceof TableSort) {
			final TableSort item = (TableSort) mDataList.get(index);
			TextView tv_name = (TextView) view.findViewById(R.id.title);
			TextView tv_conMoney = (TextView) view.findViewById(R.id.conmoney);
			TextView tv_seatingNum = (TextView) view.findViewById(R.id.num);
			Button bt_select = (Button) view.findViewById(R.id.select);
			TextView tv_mark = (TextView) view.findViewById(R.id.sign);
			LinearLayout ll_select = (LinearLayout) view
					.findViewById(2131165357);

			ImageView iv_icon = (ImageView) view.findViewById(R.id.res_icon);

			AsyncImageUtils.setImagePicasso(mContext, iv_icon,
					item.picture, 2130837711);
			iv_icon.setOnClickListener(new FoodTableListPhotoClick(this, item));

			tv_name.setText(item.name);
			tv_conMoney.setText("最低消费：" + item.min_consume);
			tv_seatingNum.setText("可容纳人数：" + item.seatingNum);
			// A null remark still shows the label prefix, followed by empty text.
			if (item.remark != null) {
				tv_mark.setText("标签：" + item.remark);
			} else {
				tv_mark.setText("标签：");
			}

			// The row area and the select button get different handlers, and each receives the
			// same bt_select and item.
			ll_select.setOnClickListener(new FoodTableListSelectClick(this, bt_select, item));

			bt_select.setOnClickListener(new FoodTableListToggleClick(this, bt_select, item));
		}
	}

	@Override
	public MSListViewItem matchListItem(Object object, int peroid) {
		MSListViewItem lvItem = null;
		if (object instanceof TableSort) {
			lvItem = new MSListViewItem(peroid, mActivity,
					R.layout.line_foodtablelist, clickListener);
		}
		return lvItem;
	}

	@Override
	public void asyncData() {
		Api mApi = new Api(callBack, app);
		mApi.getResTable(shopId,searchId,sortType,date);
	}

	// 选择桌型
	public void setTable(String id, String shopId, String date, String sortType) {
		activity.setTable(id, shopId, date, sortType);
	}

}
