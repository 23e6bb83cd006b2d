/*
 * Shows collected goods of type FavGoods2 as a paged, pull-to-refresh list. asyncData fetches each
 * page with api.goodCollectList(page, mPerpage), and FavGoodsList2CallBack receives the reply.
 * inGetView fills each row with pics, name and price and binds a listener to that item.
 * getGoodsData2 hands a list back to its screen. A UserCommentListActivity receives it directly in
 * goodsItems2; otherwise the UserFavListActivity stored by the third constructor gets it.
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
import com.zallenor.app.type.FavGoodsType2;
import com.zallenor.app.type.FavGoodsType2.FavGoods2;
import com.zallenor.app.user.UserFavListActivity;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FavGoodsList2CallBack;
import unnamed.FavGoodsList2TagClickListener;
import unnamed.FavGoodsList2ItemClickListener;

public class FavGoodsList2 extends MSPullListView {
	private final String tag = "FavShopList";
	String keyword = null;
	boolean firstLoad = true;
	public CallBack callBack = null;
	public ArrayList<FavGoods2> goodsList = null;
	ArrayList<FavGoods2> backupList= null;
	int flag = 0;
	private MainApplication app;
	/**
	 * Set only by the UserFavListActivity constructor and null for the other two.
	 */
	UserFavListActivity activity;
	private View.OnClickListener itemClickListener;
	
	boolean checked = false;
	public FavGoodsList2(PullToRefreshListView listView, Activity context) {
		super(listView,2,context);
		callBack = new FavGoodsList2CallBack(this);
		app = ((FLActivity)context).mApp;
		initStart();
	}
	
	public FavGoodsList2(PullToRefreshListView listView, Activity context,String keyword) {
		super(listView,2,context);
		callBack = new FavGoodsList2CallBack(this);
		app = ((FLActivity)context).mApp;
		this.keyword = keyword;
		initStart();
	}
	public FavGoodsList2(PullToRefreshListView listView, UserFavListActivity context) {
		super(listView,2,context);
		callBack = new FavGoodsList2CallBack(this);
		app = context.mApp;
		activity = context;
		initStart();
	}

	public static MainApplication getApp(FavGoodsList2 favShopList) {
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
		itemClickListener = new FavGoodsList2TagClickListener(this);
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
		// Only FavGoods2 entries are filled; other rows are left untouched.
		if ((mDataList.get(pos) instanceof FavGoodsType2.FavGoods2)) {
			FavGoodsType2.FavGoods2 memo = (FavGoodsType2.FavGoods2) mDataList
					.get(pos);

			ImageView imageView = (ImageView) view
					.findViewById(R.id.favgoods_icon);
			TextView title = (TextView) view.findViewById(R.id.favgoods_title);
			TextView price = (TextView) view.findViewById(R.id.favgoods_price);
			TextView view_num = (TextView) view.findViewById(R.id.favgoods_view_num);
			LinearLayout favGoods = (LinearLayout)view.findViewById(R.id.favgoods);
			
			// The view-count label is hidden on every row.
			view_num.setVisibility(View.GONE);
			// Loads memo.pics into the icon, with ic_def_goods as the default drawable.
			AsyncImageUtils.setImagePicasso(mActivity, imageView, memo.pics,
					R.drawable.ic_def_goods);

			title.setText(memo.name);

			// A price of "8" shows as "￥8".
			price.setText("￥" + memo.price);
			
			// A listener bound to this row's FavGoods2 is set on each fill, so a click refers to
			// the item last drawn into the row.
			favGoods.setOnClickListener(new FavGoodsList2ItemClickListener(this,memo));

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
		if (item instanceof FavGoods2) {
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

		// Only the first call shows the loading layout, and mActivity must be an FLActivity for
		// the cast.
		if(firstLoad){
			((FLActivity)mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		Api api = new Api(callBack, app);
		// Sends only page and mPerpage, unlike the collect call used by FavGoodsList.
		api.goodCollectList(page, mPerpage);
	}

	/**
	 * Acts only while backupList is null. It keeps a reference to goodsList, not a copy, and
	 * restarts the list; later calls do nothing.
	 */
	public void toggleCheck(int position) {
		if (backupList==null) {
			backupList = goodsList;
			refreshStart();
		}
	}
	/**
	 * Passes the list to the owning screen: the favourites screen, or the comment list screen.
	 */
	public void getGoodsData2(ArrayList<FavGoods2> list) {
		// Checked first, so a comment-list screen gets the list and the method returns before it
		// touches activity, which is null unless the third constructor was used.
		if (mActivity instanceof com.zallenor.app.user.UserCommentListActivity) {
			((com.zallenor.app.user.UserCommentListActivity) mActivity).goodsItems2 = list;
			return;
		}
		// Reached for any other owner, so activity must have been set by the UserFavListActivity
		// constructor.
		activity.getGoodsData2(list);
	}
	
}
