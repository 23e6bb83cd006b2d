/*
 * Drives a pull-to-refresh list of the user's favourite shops. asyncData asks Api.collect for one
 * page of ten through the shared callBack, and the base list keeps the results in mDataList.
 * matchListItem gives each FavShop a user_reserve_item row, and inGetView fills that row with
 * photo, stars, price, distance and markers. A loading layout is shown only before the first
 * request of an instance. getData passes parsed shops back to the hosting screen, and toggleCheck
 * flips a shop's check flag and restarts the load.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.FavShopType;
import com.zallenor.app.user.UserFavListActivity;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.FavShopListCallBack;
import unnamed.FavShopTagClickListener;
import unnamed.FavShopItemClickListener;

/**
 * 收藏商家列表
 * 
 */
public class FavShopList extends MSPullListView {
	private final String tag = "FavShopList";
	String keyword = null;
	boolean selecting = false;
	private View.OnClickListener itemClickListener;
	/**
	 * Both lists are public; once toggleCheck points checkedShops at shops, a change made through
	 * either name shows through the other.
	 */
	public ArrayList<FavShopType.FavShop> shops = null, checkedShops = null;
	/**
	 * Set only by the UserFavListActivity constructor; getData depends on it unless the host is a
	 * UserCommentListActivity.
	 */
	UserFavListActivity activity;
	int flag = 0;
	/**
	 * Cleared by the first asyncData, so the loading layout appears once per instance and not for
	 * later pages or refreshes.
	 */
	boolean firstLoad = true;
	private MainApplication app;
	/**
	 * Receives the Api.collect responses started in asyncData; it is built with a reference to
	 * this list.
	 */
	public CallBack callBack = new FavShopListCallBack(
			this);

	public FavShopList(PullToRefreshListView listView, Activity activity) {
		super(listView,2,activity);
		// The cast throws ClassCastException unless the host activity is an FLActivity.
		this.app = ((FLActivity)activity).mApp;
		initStart();
	}

	public FavShopList(PullToRefreshListView listView, Activity activity, String keyword) {
		super(listView,2,activity);
		this.app = ((FLActivity)activity).mApp;
		// keyword is kept, but the request built in asyncData does not send it.
		this.keyword = keyword;
		initStart();
	}
	
	public FavShopList(PullToRefreshListView listView,
			UserFavListActivity activity) {
		super(listView, 2, activity);
		this.app = activity.mApp;
		this.activity = activity;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}
	
	/**
	 * Stores the new flag, then restarts the load through refreshStart.
	 */
	public void byflag(int flag) {
		this.flag = flag;
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Page size sent to Api.collect in asyncData; it is assigned before the base setup runs.
		mPerpage = 10;
		super.ensureUi();
		// One listener instance is shared by every row that matchListItem builds.
		itemClickListener = new FavShopTagClickListener(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void inGetView(View convertView, int position) {
		// Entries of any other type leave the row as it was.
		if (mDataList.get(position) instanceof FavShopType.FavShop) {
			FavShopType.FavShop myReserve = (FavShopType.FavShop) mDataList
					.get(position);

			ImageView StorePhoto = (ImageView) convertView
					.findViewById(R.id.StorePhoto);
			TextView StoreNameText = (TextView) convertView
					.findViewById(R.id.StoreNameText);
			TextView mark = (TextView) convertView.findViewById(R.id.mark);
			TextView foodMark = (TextView) convertView
					.findViewById(R.id.foodMark);

			TextView saleCountText = (TextView) convertView
					.findViewById(R.id.saleCountText);
			TextView avgText = (TextView) convertView.findViewById(R.id.avgText);
			TextView addressText = (TextView) convertView
					.findViewById(R.id.addressText);
			TextView categoryNameText = (TextView) convertView
					.findViewById(R.id.categoryNameText);
			TextView transportText = (TextView) convertView
					.findViewById(R.id.transportText);

			LinearLayout shopItem = (LinearLayout) convertView
					.findViewById(R.id.shopItem);
			LinearLayout colli = (LinearLayout) convertView
					.findViewById(R.id.colli);

			ImageView star1 = (ImageView) convertView.findViewById(R.id.star1);
			ImageView star2 = (ImageView) convertView.findViewById(R.id.star2);
			ImageView star3 = (ImageView) convertView.findViewById(R.id.star3);
			ImageView star4 = (ImageView) convertView.findViewById(R.id.star4);
			ImageView star5 = (ImageView) convertView.findViewById(R.id.star5);

			// The score string is read as a number and divided by 10 to pick a band: "35" gives
			// 3.5, which falls in [3,4), so star1 to star3 get xxx_1 and star4 and star5 get
			// xxx_0_1. A null score leaves all five star images unchanged.
			double double_score;
			if (myReserve.score != null) {
				double_score = MsStringUtils.str2double(myReserve.score);
				if (double_score / 10 >= 0 && double_score / 10 < 1) {
					star1.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
					star2.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
					star3.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
					star4.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
					star5.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
				} else if (double_score / 10 >= 2 && double_score / 10 < 3) {
					star1.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star2.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star3.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
					star4.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
					star5.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));

				} else if (double_score / 10 >= 3 && double_score / 10 < 4) {
					star1.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star2.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star3.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star4.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
					star5.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));

				} else if (double_score / 10 >= 4 && double_score / 10 < 5) {
					star1.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star2.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star3.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star4.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star5.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
				} else if (double_score / 10 >= 5) {
					star1.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star2.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star3.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star4.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star5.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
				} else {
					// [1,2) and any score outside the ranges above show one star
					star1.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_1));
					star2.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
					star3.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
					star4.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
					star5.setImageBitmap(AsyncImageUtils.readBitMap(mContext,
							R.drawable.xxx_0_1));
				}
			}

			// Loads picture into StorePhoto, with store_list_default passed as the fallback
			// drawable.
			AsyncImageUtils.setImagePicasso(mActivity, StorePhoto, myReserve.picture,R.drawable.store_list_default);
			// Empty names, sale counts and category names are replaced by two spaces, so a reused
			// row does not keep text from another shop.
			if(!TextUtils.isEmpty(myReserve.name)){
				StoreNameText.setText(myReserve.name);
			}else{
				StoreNameText.setText("  ");
			}
			if(!TextUtils.isEmpty(myReserve.order_count)){
				saleCountText.setText("已售" + myReserve.order_count);
			}else{
				saleCountText.setText("  ");
			}
			// Only category_fid "3" gets the per-person suffix: per_capita "45" shows "￥45/人", any
			// other fid "￥45". A null fid blanks the price even when per_capita is set.
			if (myReserve.category_fid != null ) {
				if(myReserve.category_fid.equals("3")){
					avgText.setText("￥" + myReserve.per_capita + "/人");
				}else{
					avgText.setText("￥" + myReserve.per_capita);
				}
			}else{
				avgText.setText("  ");
			}
			
			
			// address is set as it is, without the blank fallback used for the neighbouring
			// fields.
			addressText.setText(myReserve.address);
			if(!TextUtils.isEmpty(myReserve.category_name)){
				categoryNameText.setText(myReserve.category_name);
			}else{
				categoryNameText.setText("  ");
			}

			// A usable distance such as "1.2" is formatted by Validate.formateRate, gets "km"
			// appended and reveals colli; null, empty or "-1" hides colli.
			if (myReserve.distance != null && myReserve.distance.length() > 0
					&& !myReserve.distance.equals("-1")) {
				transportText
						.setText(Validate.formateRate(myReserve.distance) + "km");
				colli.setVisibility(View.VISIBLE);
			} else {
				colli.setVisibility(View.GONE);
			}
			// vip, category_fid, can_book and can_takeout are compared from the constant side, so a
			// missing value counts as not matching.
			if ("1".equals(myReserve.vip)) {
				// For category "3" each marker follows its own flag; any other vip shop shows mark
				// relabelled "商" and never foodMark.
				if ("3".equals(myReserve.category_fid)) {
					if ("1".equals(myReserve.can_book)) {
						mark.setVisibility(View.VISIBLE);
					} else {
						mark.setVisibility(View.GONE);
					}
					if ("1".equals(myReserve.can_takeout)) {
						foodMark.setVisibility(View.VISIBLE);
					} else {
						foodMark.setVisibility(View.GONE);
					}
				} else {
					mark.setText("商");
					mark.setVisibility(View.VISIBLE);
					foodMark.setVisibility(View.GONE);
				}
			} else {
				foodMark.setVisibility(View.GONE);
				mark.setVisibility(View.GONE);
			}

			// A new listener bound to this row's shop is attached on every bind, replacing one
			// left from an earlier item.
			shopItem.setOnClickListener(new FavShopItemClickListener(this,myReserve));
		}
	}

	@Override
	public MSListViewItem matchListItem(Object object, int position) {
		// FavShop entries get a user_reserve_item row with the shared listener; any other object
		// gets null.
		if (object instanceof FavShopType.FavShop) {
			MSListViewItem item = new MSListViewItem(position, mActivity,
					R.layout.user_reserve_item, itemClickListener);
			return item;
		}
		return null;
	}

	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// A new Api is built for each request around callBack and app, with the page number and
		// page size kept by the base list.
		Api api = new Api(callBack, app);
		api.collect(page, mPerpage, 1);
	}

	/**
	 * While checkedShops is null it is pointed at shops, so both names share one list. Nothing
	 * happens while there are no shops.
	 */
	public void toggleCheck(int position) {
		if (checkedShops == null) {
			checkedShops = shops;
		}
		// Checked again because shops itself may still be null.
		if (checkedShops != null) {
			if (checkedShops.get(position).check)
				checkedShops.get(position).check = false;
			else
				checkedShops.get(position).check = true;
			// Restarts the load once the flag has changed.
			refreshStart();
		}
	}
	
	/**
	 * Hands the parsed shops to the host screen; for any host other than UserCommentListActivity
	 * this needs activity from the UserFavListActivity constructor.
	 */
	public void getData(ArrayList<FavShopType.FavShop> favShop){
		// the comment list screen builds this list too and keeps the shops it may clear
		if (mActivity instanceof com.zallenor.app.user.UserCommentListActivity) {
			((com.zallenor.app.user.UserCommentListActivity) mActivity).getShopsData(favShop);
			return;
		}
		activity.getShopsData(favShop);
	}

	/**
	 * Reads the private app field of fl for callers outside this class.
	 */
	public static MainApplication getApp(FavShopList fl) {
		return fl.app;
	}


}
