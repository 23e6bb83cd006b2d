/*
 * Loads and shows a paged list of shops, ten per request, in pull-to-refresh form. asyncData picks
 * the API call: with a non-empty search keyword it calls getSearchShopList with area, city, sort,
 * price and keyword, and otherwise getShopList with every filter field. The filters come from the
 * constructors and the five-argument refresh. Responses go to the FoodListCallBack held in
 * callBack, and inGetView fills one user_reserve_item row for each Foodtype entry. showSearchEmpty
 * and DisSearchEmpty pass empty-state changes to the FoodSearchActivity host.
 */
package com.zallenor.app.list;

import android.app.Activity;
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
import com.zallenor.app.food.FoodSearchActivity;
import com.zallenor.app.type.FoodListType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import unnamed.FoodListCallBack;
import unnamed.FoodListClickListener;
import unnamed.FoodListItemClick;

public class FoodList extends MSPullListView{
	private View.OnClickListener itemClickListener;
	private final String source = "demo";
	boolean firstLoad = true;
	private String  searchKeyword;
	/**
	 * Set only by the search constructor; showSearchEmpty and DisSearchEmpty call it, so they need
	 * a list built that way.
	 */
	FoodSearchActivity activity;
	
	private String cityCode;
	private String areaCode;

	/**
	 * Filter values forwarded unchanged to the shop-list API; the first constructor leaves all of
	 * them at 0 and both codes null.
	 */
	private int sortType;
	private int categoryId;
	private int districtId;
	private int priceRange;
	private int distanceLimit;
	private int orderType;
	private MainApplication app;
	
	public FoodList(PullToRefreshListView listView, Activity activity) {
		super(listView,2,activity);
		this.app = ((FLActivity)activity).mApp;
		initStart();
	}
	
	/**
	 * Browse mode: no keyword is set, so asyncData uses getShopList with every filter given here.
	 */
	public FoodList(PullToRefreshListView listView, Activity activity,String areaCode,String cityCode,int sortType,int categoryId,int districtId,int priceRange,int distanceLimit,int orderType) {
		super(listView,2,activity);
		this.app = ((FLActivity)activity).mApp;
		this.categoryId = categoryId;
		this.districtId = districtId;
		this.priceRange = priceRange;
		this.orderType = orderType;
		this.distanceLimit = distanceLimit;
		this.sortType = sortType;
		this.areaCode = areaCode;
		this.cityCode = cityCode;
		initStart();
	}
	
	/**
	 * Search mode: categoryId, districtId, distanceLimit and orderType stay 0, and a non-empty
	 * keyword sends asyncData to getSearchShopList.
	 */
	public FoodList(PullToRefreshListView listView,FoodSearchActivity activity,String areaCode,String cityCode,int sortType,int priceRange,String keyword) {
		super(listView,2,activity);
		// The host is reached through mActivity here, and it must be an FLActivity or the cast
		// throws.
		this.app = ((FLActivity)mActivity).mApp;
		this.priceRange = priceRange;
		this.activity = activity;
		this.sortType = sortType;
		this.areaCode = areaCode;
		this.cityCode = cityCode;
		searchKeyword = keyword;
		initStart();
	}
	
	/**
	 * Replaces five filters, keeping priceRange, both codes and the keyword, then restarts the
	 * load.
	 */
	public void refresh (int sortType,int categoryId,int districtId,int distanceLimit,int orderType){
		this.sortType = sortType;
		this.categoryId = categoryId;
		this.districtId = districtId;
		this.orderType = orderType;
		this.distanceLimit = distanceLimit;
		refreshStart();
	}
	
	public void refresh(){
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// Page size sent with each request in asyncData.
		mPerpage = 10;
		super.ensureUi();
		// One listener instance is shared by every row that matchListItem builds.
		itemClickListener = new FoodListClickListener(this);
	}

	
	@SuppressWarnings("deprecation")
	@Override 
	public void inGetView(View convertView, int position) {
		
		// Entries of any other type leave the row unchanged.
		if (mDataList.get(position) instanceof FoodListType.Foodtype) {  
			FoodListType.Foodtype myReserve = (FoodListType.Foodtype) mDataList.get(position);
			ImageView StorePhoto = (ImageView) convertView.findViewById(R.id.StorePhoto);
			TextView StoreNameText = (TextView) convertView.findViewById(R.id.StoreNameText);
			TextView mark = (TextView) convertView.findViewById(R.id.mark);
			TextView foodMark = (TextView)convertView.findViewById(R.id.foodMark);
			
			TextView saleCountText = (TextView)convertView.findViewById(R.id.saleCountText);
			TextView avgText = (TextView)convertView.findViewById(R.id.avgText);
			TextView addressText = (TextView)convertView.findViewById(R.id.addressText);
			TextView categoryNameText = (TextView)convertView.findViewById(R.id.categoryNameText);
			TextView transportText = (TextView)convertView.findViewById(R.id.transportText);
			
			LinearLayout shopItem = (LinearLayout) convertView.findViewById(R.id.shopItem);
			LinearLayout colli = (LinearLayout) convertView.findViewById(R.id.colli);
			
			ImageView star1 = (ImageView)convertView.findViewById(R.id.star1);
			ImageView star2 = (ImageView)convertView.findViewById(R.id.star2);
			ImageView star3 = (ImageView)convertView.findViewById(R.id.star3);
			ImageView star4 = (ImageView)convertView.findViewById(R.id.star4);
			ImageView star5 = (ImageView)convertView.findViewById(R.id.star5);
				
			
			// The score is divided by 10 to choose a band: "42" becomes 4.2, in [4,5), giving four
			// xxx_1 stars and one xxx_0_1. A null score skips the stars entirely.
			double double_score;
			if(myReserve.score!=null){
				double_score = MsStringUtils.str2double(myReserve.score);
				if(double_score/10>=0&&double_score/10<1){
					star1.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
					star2.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
					star3.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
					star4.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
					star5.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
				}else if(double_score/10>=2&&double_score/10<3){
					star1.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star2.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star3.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
					star4.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
					star5.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
							
				}else if(double_score/10>=3&&double_score/10<4){
					star1.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star2.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star3.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star4.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
					star5.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
								
				}else if(double_score/10>=4&&double_score/10<5){
					star1.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star2.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star3.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star4.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star5.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));	
				}else if(double_score/10>=5){
					star1.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star2.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star3.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star4.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star5.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
				}else{
					// [1,2) and any score outside the ranges above show one star
					star1.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_1));
					star2.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
					star3.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
					star4.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
					star5.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.xxx_0_1));
				}
			}
			
			// The photo comes from cover_image and the address line from building; the price
			// always carries the per-person suffix, whatever the category.
			AsyncImageUtils.setImagePicasso(mActivity, StorePhoto, myReserve.cover_image, R.drawable.store_list_default); 
			StoreNameText.setText(myReserve.name);  
			saleCountText.setText("已售"+myReserve.order_count); 
			avgText.setText("￥"+myReserve.per_capita+"/人");
			addressText.setText(myReserve.building); 
			categoryNameText.setText(myReserve.category_name);
			
			// A distance of "-1" (no known place) hides the distance block, as in the favourites list.
			if(myReserve.distance!=null&&myReserve.distance.length()>0&&!myReserve.distance.equals("-1")){ 
				transportText.setText(Validate.formateRate(myReserve.distance)+"km");
				colli.setVisibility(View.VISIBLE);  
			}else{
				colli.setVisibility(View.GONE);
			}
			// vip, can_book and can_takeout are compared with "1", so a null value counts as not set.
			if("1".equals(myReserve.vip)){
				if("1".equals(myReserve.can_book)){
					mark.setVisibility(View.VISIBLE);
				}else{
					mark.setVisibility(View.GONE);
				}
				if("1".equals(myReserve.can_takeout)){
					foodMark.setVisibility(View.VISIBLE);
				}else{
					foodMark.setVisibility(View.GONE);
				}
			}else{
				foodMark.setVisibility(View.GONE);
				mark.setVisibility(View.GONE);
			}

			// Each bind attaches a new FoodListItemClick for this row's entry.
			shopItem.setOnClickListener(new FoodListItemClick(this,myReserve));
			
		}
	}


	
	@Override 
	public MSListViewItem matchListItem(Object object, int position) {
		// Foodtype entries get a user_reserve_item row with the shared listener; any other object
		// gets null.
		if (object instanceof FoodListType.Foodtype) {
			MSListViewItem item = new MSListViewItem(position, mActivity, R.layout.user_reserve_item, itemClickListener);
			return item;
		}
		return null;
	}
	
	@Override
	public void asyncData() {
		if(firstLoad){  
			((FLActivity)mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// The search call is chosen only for a non-empty keyword: a keyword of "noodle" calls
		// getSearchShopList, while null or "" falls back to getShopList.
		if (searchKeyword!=null && searchKeyword.length()>0) {
			Api api = new Api(callBack,app);
			api.getSearchShopList(page, mPerpage, areaCode, cityCode, sortType, priceRange, searchKeyword);
		}else {
			Api api = new Api(callBack,app);
			api.getShopList(page, mPerpage, areaCode, cityCode,sortType, categoryId, districtId, priceRange, distanceLimit, orderType);
		}
		
	}

	/**
	 * Handles the responses of both API calls made in asyncData.
	 */
	CallBack callBack = new FoodListCallBack(this);
	
	/**
	 * Reads the private keyword of fl for callers outside this class.
	 */
	public static String getSearchKeyword(FoodList fl){
		return fl.searchKeyword;
	}
	
	/**
	 * Both forward to the search screen to show or hide its empty state.
	 */
	public void showSearchEmpty(){
		activity.showEmpty();
	}
	
	public void DisSearchEmpty(){
		activity.disshowEmpty();
	}
}
