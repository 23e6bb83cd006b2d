/*
 * Shows a pull-to-refresh list of shops, drawing each FoodListType.Foodtype as a row with a cover
 * image, a star rating, sales, per-capita price, distance and a vip tag. Each of the three
 * constructors sets up one kind of query: a bare list, a filtered browse (city, area, sort, price
 * range, category, distance, order) or a keyword search tied to an OtherSearchActivity. asyncData
 * picks the search call or the shop-list call by whether keyword is non-empty, and sends the base
 * page and mPerpage with it. Replies go to the OtherListCallBack built over this list. refresh
 * with arguments replaces the browse filters before reloading, and the static getters expose
 * categoryId and keyword to code that holds only a list reference.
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
import com.zallenor.app.other.OtherSearchActivity;
import com.zallenor.app.type.FoodListType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import unnamed.OtherListCallBack;
import unnamed.OtherListNoOpClickListener;
import unnamed.OtherListItemClickListener;

public class OtherList extends MSPullListView {

	@SuppressWarnings("unused")
	private final String tag = "demo";
	/**
	 * asyncData clears this on its first call, so the full-screen loading layout appears only for
	 * the first load and not for later pages or refreshes.
	 */
	boolean firstLoad = true;

	private int categoryId;
	private int sortType; // 传递排序
	private int minPrice; // 金额最小值
	private int maxPrice; // 金额最大值
	private int distanceRange;// 区域范围
	private int sortOrder;

	private String cityId, areaId;

	/**
	 * Receives the replies of the Api calls that asyncData makes.
	 */
	CallBack callBack = new OtherListCallBack(this);
	private MainApplication app;
	private View.OnClickListener itemClickListener;

	// 列表参数 传递
	private String keyword;// 条件搜索

	/**
	 * Set only by the keyword-search constructor. showSearchEmpty and DisSearchEmpty call through
	 * it.
	 */
	OtherSearchActivity searchActivity;

	/**
	 * Leaves every numeric filter at zero and cityId, areaId and keyword null, so asyncData takes
	 * the getShopList branch.
	 */
	public OtherList(PullToRefreshListView mLv, Activity activity) {
		super(mLv, 2, activity);
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	/**
	 * Browse constructor: it stores every filter before initStart. keyword stays null and refresh
	 * never sets it, so this list always uses getShopList.
	 */
	public OtherList(PullToRefreshListView mLv, Activity activity, String cityId, String areaId, int sortType, int minPrice, int maxPrice, int categoryId, int distanceRange,
			int sortOrder) {
		super(mLv, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.minPrice = minPrice;
		this.maxPrice = maxPrice;
		this.categoryId = categoryId;
		this.sortOrder = sortOrder;
		this.distanceRange = distanceRange;
		this.sortType = sortType;
		this.cityId = cityId;
		this.areaId = areaId;
		initStart();
	}

	/**
	 * Search constructor: price range, distance and sort order stay zero. A non-empty keyword
	 * routes asyncData to getSearchShopList, while a null or empty one falls back to getShopList.
	 */
	public OtherList(PullToRefreshListView mLv, OtherSearchActivity activity, String cityId, String areaId, int sortType, int category_id, String keyword) {
		super(mLv, 2, activity);
		app = ((FLActivity) activity).mApp;
		this.categoryId = category_id;
		this.searchActivity = activity;
		this.sortType = sortType;
		this.cityId = cityId;
		this.areaId = areaId;
		this.keyword = keyword;
		initStart();
	}

	/**
	 * 刷新重新载入数据
	 * 
	 * @param sortType
	 */
	public void refresh(int sortType, int min_price, int max_price, int distanceRanage, int sort_order) {
		// Replaces only the sort, price, distance and order filters. Category, city, area and
		// keyword keep their values from construction when refreshStart reloads.
		this.sortType = sortType;
		this.minPrice = min_price;
		this.maxPrice = max_price;
		this.sortOrder = sort_order;
		this.distanceRange = distanceRanage;
		refreshStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// The page size is set before the base setup runs. asyncData sends mPerpage as the
		// per-page count with every request.
		mPerpage = 10;
		super.ensureUi();

		// Passed to every row built in matchListItem. The per-shop click target is attached
		// separately to list_other_other in inGetView.
		itemClickListener = new OtherListNoOpClickListener(OtherList.this);
	}

	@Override
	public void inGetView(View view, int position) {
		// Positions whose item is not a Foodtype are left untouched here. matchListItem builds
		// rows only for Foodtype items.
		Object item = mDataList.get(position);

		// 判断item类型

		if (item instanceof FoodListType.Foodtype) {
			FoodListType.Foodtype categoryItem = (FoodListType.Foodtype) item;

			ImageView imgCover = (ImageView) view.findViewById(R.id.list_other_img);
			TextView txtName = (TextView) view.findViewById(R.id.list_other_name);
			TextView txt_yy = (TextView) view.findViewById(R.id.list_other_yy);
			TextView txt_ykj = (TextView) view.findViewById(R.id.list_other_ykj);
			TextView txtSales = (TextView) view.findViewById(R.id.txt_other_sales);
			TextView rmb = (TextView) view.findViewById(R.id.list_other_rmb);
			TextView txtArrive = (TextView) view.findViewById(R.id.list_other_time);
			TextView txtCategory = (TextView) view.findViewById(R.id.list_other_goods);
			TextView list_other_distance = (TextView) view.findViewById(R.id.list_other_distance);
			LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.list_other_other);
			LinearLayout linearLayout_distance = (LinearLayout) view.findViewById(R.id.list_other_linearLayout);

			// 设置粗略评分的图片
			ImageView pingfen_oneStart = (ImageView) view.findViewById(R.id.list_other_pingfen1);
			ImageView pingfen_twoStart = (ImageView) view.findViewById(R.id.list_other_pingfen2);
			ImageView pingfen_threeStart = (ImageView) view.findViewById(R.id.list_other_pingfen3);
			ImageView pingfen_fourStart = (ImageView) view.findViewById(R.id.list_other_pingfen4);
			ImageView pingfen_fiveStart = (ImageView) view.findViewById(R.id.list_other_pingfen5);

			// When score is null, the five star images keep whatever they showed before.
			if (categoryItem.score != null) {

				// 粗略评分

				double star = MsStringUtils.str2double(categoryItem.score);
				// The score is divided by 10 and bucketed, and each whole unit fills one more star
				// from the left, up to five. For example, score "35" gives 3.5, which falls in [3,
				// 4) and fills three stars. "50" or more fills all five. A negative value matches
				// no range and reaches the last branch, which fills one.
				if (star / 10 >= 0 && star / 10 < 1) {
					pingfen_oneStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_twoStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_threeStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_fourStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_fiveStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
				} else if (star / 10 >= 1 && star / 10 < 2) {
					pingfen_oneStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_twoStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_threeStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_fourStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_fiveStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
				} else if (star / 10 >= 2 && star / 10 < 3) {
					pingfen_oneStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_twoStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_threeStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_fourStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_fiveStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
				} else if (star / 10 >= 3 && star / 10 < 4) {
					pingfen_oneStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_twoStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_threeStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_fourStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_fiveStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
				} else if (star / 10 >= 4 && star / 10 < 5) {
					pingfen_oneStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_twoStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_threeStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_fourStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_fiveStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
				} else if (star / 10 >= 5) {
					pingfen_oneStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_twoStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_threeStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_fourStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_fiveStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
				} else {
					// 其余分值按一星显示
					pingfen_oneStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf_fill));
					pingfen_twoStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_threeStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_fourStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
					pingfen_fiveStart.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.ic_pf));
				}
			}

			// The cover loads through Picasso with foodlist_bg_store_timeout passed as the default
			// drawable.
			AsyncImageUtils.setImagePicasso(mActivity, imgCover, categoryItem.cover_image, R.drawable.foodlist_bg_store_timeout);
			txtName.setText(categoryItem.name);
			txtSales.setText("已售" + categoryItem.order_count);

			// 人均消费rmb--人均消费
			rmb.setText("￥" + categoryItem.per_capita);
			txtArrive.setText(categoryItem.building);
			txtCategory.setText(categoryItem.category_name);
			// Distance is optional: null or empty hides the whole distance block. Otherwise the
			// value is formatted by Validate.formateRate and shown with a "km" suffix.
			if (categoryItem.distance != null && categoryItem.distance.length() > 0) {
				list_other_distance.setText(Validate.formateRate(categoryItem.distance) + "km");
				linearLayout_distance.setVisibility(View.VISIBLE);
			} else {
				linearLayout_distance.setVisibility(View.GONE);
			}

			// Only the exact string "1" shows the tag; a missing vip does not.
			if ("1".equals(categoryItem.vip)) {
				txt_yy.setText("商");
				txt_yy.setVisibility(View.VISIBLE);
			} else {
				txt_yy.setVisibility(View.GONE);
			}
			// This second tag view is hidden for every shop, whatever the data.
			txt_ykj.setVisibility(View.GONE);

			// The click target is rebuilt with the current item on each bind, so a recycled row
			// does not keep the previous shop's listener.
			linearLayout.setOnClickListener(new OtherListItemClickListener(OtherList.this, categoryItem));
		}

	}

	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		if (item instanceof FoodListType.Foodtype) {
			// Every Foodtype uses listitem_other with the shared itemClickListener. Any other item
			// type gets null and so no row.
			return new MSListViewItem(position, mActivity, R.layout.listitem_other, itemClickListener);
		} else
			return null;

	}

	@Override
	public void asyncData() {

		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// Besides the keyword, the search call carries only city, area, sort type and category.
		// The price range, distance and sort order are sent only by getShopList.
		if (keyword != null && keyword.length() > 0) {
			new Api(callBack, app).getSearchShopList(page, mPerpage, cityId, areaId, sortType, categoryId, keyword);
		} else {
			new Api(callBack, app).getShopList(page, mPerpage, cityId, areaId, sortType, minPrice, maxPrice, categoryId, distanceRange, sortOrder);
		}

	}

	/**
	 * Meant only for lists built with the search constructor, since it is the only one that sets
	 * searchActivity.
	 */
	public void showSearchEmpty() {
		searchActivity.showEmpty();

	}

	public void DisSearchEmpty() {
		searchActivity.disshowEmpty();
	}

	/**
	 * These static accessors let code outside the class read the private categoryId and keyword of
	 * a given list.
	 */
	public static int getCategoryId(OtherList list) {
		return list.categoryId;
	}

	public static String getKeyword(OtherList list) {
		return list.keyword;
	}
}
