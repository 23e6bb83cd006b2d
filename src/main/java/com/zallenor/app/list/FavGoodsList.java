/*
 * Shows the user's favourite goods as a paged, pull-to-refresh list. asyncData asks api.collect
 * for each page using page and mPerpage, and FavGoodsListCallBack receives the reply. inGetView
 * fills each FavGoods row with picture, title and price and binds a click listener to that item.
 * goodsList and backupList are read by toggleCheck. getGoodsData forwards a list to the owning
 * UserFavListActivity, which is known only when the third constructor is used.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.view.View;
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
import com.zallenor.app.type.FavGoodsType;
import com.zallenor.app.type.FavGoodsType.FavGoods;
import com.zallenor.app.user.UserFavListActivity;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FavGoodsListCallBack;
import unnamed.FavGoodsTagClickListener;
import unnamed.FavGoodsItemClickListener;

public class FavGoodsList extends MSPullListView {
	private final String tag = "FavShopList";
	String keyword = null;
	boolean firstLoad = true;
	public CallBack callBack = null;
	public ArrayList<FavGoods> goodsList = null;
	ArrayList<FavGoods> backupList= null;
	int flag = 0;
	private MainApplication app;
	/**
	 * Set only by the UserFavListActivity constructor and null for the other two.
	 */
	UserFavListActivity activity;
	private View.OnClickListener itemClickListener;
	
	boolean checked = false;
	public FavGoodsList(PullToRefreshListView listView, Activity context) {
		super(listView,2,context);
		callBack = new FavGoodsListCallBack(this);
		app = ((FLActivity)context).mApp;
		initStart();
	}
	
	public FavGoodsList(PullToRefreshListView listView, Activity context,String keyword) {
		super(listView,2,context);
		callBack = new FavGoodsListCallBack(this);
		app = ((FLActivity)context).mApp;
		this.keyword = keyword;
		initStart();
	}
	public FavGoodsList(PullToRefreshListView listView, UserFavListActivity context) {
		super(listView,2,context);
		callBack = new FavGoodsListCallBack(this);
		app = context.mApp;
		activity = context;
		initStart();
	}

	public static MainApplication getApp(FavGoodsList favShopList) {
		return favShopList.app;
	}
	public void refresh() {
		refreshStart();
	}

	/**
	 * Stores flag_num before refreshStart, so the value is already in place for the reload.
	 */
	public void byflag(int flag_num) {
		flag = flag_num;
		refreshStart();
		
	}
	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		// Created after the base setup and passed to every row built in matchListItem.
		itemClickListener = new FavGoodsTagClickListener(this);
	}

	/**
	 * 在这里重写取 View 的方法方便些.
	 * 
	 * @param view
	 *            取得的 view 实例
	 * @param pos
	 *            当前取的位置
	 */
	@Override
	public void inGetView(View view, int pos) {
		// Only FavGoods entries are filled; rows of any other type are left untouched.
		if ((mDataList.get(pos) instanceof FavGoodsType.FavGoods)) {
			FavGoodsType.FavGoods memo = (FavGoodsType.FavGoods) mDataList
					.get(pos);

			ImageView imageView = (ImageView) view
					.findViewById(R.id.favgoods_icon);
			TextView title = (TextView) view.findViewById(R.id.favgoods_title);
			TextView price = (TextView) view.findViewById(R.id.favgoods_price);
			TextView view_num = (TextView) view.findViewById(R.id.favgoods_view_num);
			LinearLayout favGoods = (LinearLayout)view.findViewById(R.id.favgoods);
			
			// The view-count label is hidden on every row.
			view_num.setVisibility(View.GONE);
			// Loads memo.picture into the icon, with ic_def_goods as the default drawable.
			AsyncImageUtils.setImagePicasso(mActivity, imageView, memo.picture,
					R.drawable.ic_def_goods);

			title.setText(memo.title);

			// A price of "12.5" shows as "￥12.5".
			price.setText("￥" + memo.price);
			
			// A listener bound to this row's FavGoods is set each time the row is filled, so a
			// click refers to the item last drawn into it.
			favGoods.setOnClickListener(new FavGoodsItemClickListener(this,memo));

		}

	}

	/**
	 * 重写类型对应的item的style类型.
	 * 
	 * @param item
	 *            类型的实例
	 * @param pos
	 *            类型在Data中的位置
	 * @return 返回这个类型应该对应的item布局样式
	 */
	@Override
	public MSListViewItem matchListItem(Object item, int pos) {
		if (item instanceof FavGoods) {
			return new MSListViewItem(pos, mActivity,
					R.layout.list_favgoods_item, itemClickListener);
		}
		return null;
	}

	/**
	 * 异步返回数据，必须重写
	 */
	@Override
	public void asyncData() {

		if(firstLoad){
			((FLActivity)mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		Api api = new Api(callBack, app);
		// Requests page number page with mPerpage items and a fixed third argument of 2.
		api.collect(page, mPerpage, 2);
	}

	/**
	 * Acts only while backupList is null. It then keeps a reference to the current goodsList, not
	 * a copy, and restarts the list. Later calls do nothing while backupList is non-null.
	 */
	public void toggleCheck(int position) {
		if (backupList==null) {
			backupList = goodsList;
			refreshStart();
		}
	}
	/**
	 * Needs the UserFavListActivity constructor, because with the other constructors activity is
	 * null.
	 */
	public void getGoodsData(ArrayList<FavGoods> list) {
		activity.getGoodsData(list);
	}
	
}
