/*
 * Shows nearby shops as a paged pull-to-refresh list of FoodListType.Foodtype rows. The
 * constructors store either search text or category, region and filter parameters, then call
 * initStart. asyncData sends page and mPerpage with those values to Api, using the search request
 * whenever searchText is non-empty and the filtered shop list otherwise, and passes results to
 * NearListCallBack. inGetView fills each row with a five-star rating derived from the score, the
 * sales count, price, address, category, distance, and book or takeout buttons that only vip shops
 * get. refresh(sort, range) replaces two filters and reloads.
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
import com.zallenor.app.near.NearSearchActivity;
import com.zallenor.app.type.FoodListType;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

import unnamed.NearListCallBack;
import unnamed.FoodItemClickListener;
import unnamed.FoodTypeClickListener;

public class TabNearList extends MSPullListView {

    private MainApplication app;
    private final String logTag = "FavShopList";
    /**
     * These filter codes are passed to Api.getShopList; the search request uses rangeFilter only.
     */
    private int sortFilter, rangeFilter, priceFilter;
    String keyword = null;
    
    // 获取附近美食用参数
    private int categoryId, regionId,sortType;
    private String category, subCategory, searchText;
    boolean loading = false;
    /**
     * Makes asyncData show the loading overlay only on its first call.
     */
    boolean firstLoad = true;

    /**
     * With no search text and no filters, asyncData takes the getShopList path with every int
     * filter at 0 and category, subCategory and searchText null.
     */
    public TabNearList(PullToRefreshListView vl, Activity activity) {
        super(vl, 2, activity);

        app = ((FLActivity) activity).mApp;
        this.initStart();
    }

    /**
     * keyword is copied into searchText, so this list uses the search request unless the keyword
     * is null or empty.
     */
    public TabNearList(PullToRefreshListView vl, Activity activity, String keyword) {
        super(vl, 2, activity);

        app = ((FLActivity) activity).mApp;
        this.keyword = keyword;
        this.searchText = keyword;
        this.initStart();
    }
    
    /**
     * searchText stays null here, so asyncData always calls getShopList with the given category,
     * region and filters.
     */
    public TabNearList(PullToRefreshListView vl, Activity activity, String category, String subCategory, int sortType, 
    		int categoryId, int regionId, int rangeFilter, int sortFilter, int priceFilter) {
        super(vl, 2, activity);

        app = ((FLActivity) activity).mApp;
        this.categoryId = categoryId;
        this.regionId = regionId;
        this.rangeFilter = rangeFilter;
        this.priceFilter = priceFilter;
        this.sortFilter = sortFilter;
        
        this.sortType = sortType;
        this.category = category;
        this.subCategory = subCategory;
        
        this.initStart();
    }
    
    /**
     * Sets range, sort type, category and search text but leaves categoryId, regionId, sortFilter
     * and priceFilter at 0; the search request does not send the last two filters or the ids
     * anyway.
     */
    public TabNearList(PullToRefreshListView vl, NearSearchActivity activity, 
    		String category, String subCategory,int sortType, int rangeFilter, String searchText) {
        super(vl, 2, activity);

        app = ((FLActivity) mActivity).mApp;
        
        this.rangeFilter = rangeFilter;
        this.sortType = sortType;
        this.searchText = searchText;
        this.category = category;
        this.subCategory = subCategory;
        
        this.initStart();
    }
    
    /**
     * Static accessor so code outside this class can read the private searchText.
     */
    public static String getSearchText(TabNearList l){
    	return l.searchText;
    }

    /**
     * The new sort and range are stored before reloading so the next asyncData sends them. While
     * searchText is set, only the range change reaches the request.
     */
    public void refresh(int sort, int range) {
        rangeFilter = range;
        sortFilter = sort;
        this.refreshStart();
    }
 
    public void refresh() {
        this.refreshStart();
    }

    /**
     * Sets 10 rows per page before the superclass sets up. Whole-row clicks use
     * FoodItemClickListener, and the inner unread_layout gets its own FoodTypeClickListener for
     * the shown food in inGetView.
     */
    public void ensureUi() {
        mPerpage = 10;
        super.ensureUi();
        itemClickListener = new FoodItemClickListener(this);
    }

    @Override
    public void inGetView(View v, int index) {
        if (mDataList.get(index) instanceof FoodListType.Foodtype) {
            FoodListType.Foodtype food = (FoodListType.Foodtype) mDataList.get(index);
            ImageView iconImageView = (ImageView) v.findViewById(R.id.icon);
            TextView name = (TextView) v.findViewById(R.id.name);
            TextView bookButton = (TextView) v.findViewById(R.id.book_button);
            TextView takeoutButton = (TextView) v.findViewById(R.id.takeout_button);
            TextView nums = (TextView) v.findViewById(R.id.unread_msg_number);
            TextView price = (TextView) v.findViewById(R.id.price);
            TextView address = (TextView) v.findViewById(R.id.address);
            TextView category = (TextView) v.findViewById(R.id.category);
            TextView distanceView = (TextView) v.findViewById(R.id.distance);
            LinearLayout itemLayout = (LinearLayout) v.findViewById(R.id.unread_layout);
            LinearLayout distanceLayout = (LinearLayout) v.findViewById(R.id.distance_layout);

            ImageView star_one = (ImageView) v.findViewById(R.id.star_one);
            ImageView star_two = (ImageView) v.findViewById(R.id.star_two);
            ImageView star_three = (ImageView) v.findViewById(R.id.star_three);
            ImageView star_four = (ImageView) v.findViewById(R.id.star_four);
            ImageView star_five = (ImageView) v.findViewById(R.id.star_five);

            // The number of orange stars is the score divided by 10 and rounded down, capped at
            // five. For example, 37 gives 3.7 and three stars, 9 gives none, and 50 or more gives
            // five. A negative score such as -5 gives -0.5, which fails every range test. When
            // score is null the star images are left unchanged.
            if (food.score != null) {
                double score = MsStringUtils.str2double(food.score);
                if (score / 10 >= 0 && score / 10 < 1) {
                    star_one.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_two.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_three.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_four.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_five.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                } else if (score / 10 >= 1 && score / 10 < 2) {
                    star_one.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_two.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_three.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_four.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_five.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                } else if (score / 10 >= 2 && score / 10 < 3) {
                    star_one.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_two.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_three.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_four.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_five.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));

                } else if (score / 10 >= 3 && score / 10 < 4) {
                    star_one.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_two.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_three.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_four.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_five.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));

                } else if (score / 10 >= 4 && score / 10 < 5) {
                    star_one.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_two.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_three.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_four.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_five.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));

                } else if (score / 10 >= 5) {
                    star_one.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_two.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_three.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_four.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_five.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                } else {
                    // 其余分数按一颗星显示
                    star_one.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_orange));
                    star_two.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_three.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_four.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                    star_five.setImageBitmap(AsyncImageUtils.readBitMap(mContext, R.drawable.icon_star_bk));
                }
            }

            AsyncImageUtils.setImagePicasso(mActivity, iconImageView, food.cover_image, R.drawable.ph_icon_half);
            name.setText(food.name);
            nums.setText("已售" + food.order_count);
            // Category 3 prices are per person: per_capita 45 shows "￥45/人", while other
            // categories show just "￥45".
            if ("3".equals(food.category_fid)) {
                price.setText("￥" + food.per_capita + "/人");
            } else {
                price.setText("￥" + food.per_capita);
            }
            address.setText(food.building);

            if (!TextUtils.isEmpty(food.category_name)) {
                category.setText(food.category_name);
            } else {
                category.setText("  ");
            }

            // Distance is hidden when it is null, empty or "-1". Otherwise it is formatted by
            // Validate.formateRate and given a km suffix.
            if (food.distance != null && food.distance.length() > 0 && !food.distance.equals("-1")) {

                distanceView.setText(Validate.formateRate(food.distance) + "km");
                distanceLayout.setVisibility(View.VISIBLE);
            } else {
                distanceLayout.setVisibility(View.GONE);
            }

            // Only vip shops show buttons. For category 3 the book and takeout buttons follow
            // their own flags, and other vip shops show the book button relabelled "商". A missing
            // vip, category_fid, can_book or can_takeout counts as not matching.
            if ("1".equals(food.vip)) {

                if ("3".equals(food.category_fid)) {

                    // The tag under R.id.book_button holds the label saved before the button was
                    // relabelled "商". A view that was earlier bound to a non-category-3 vip shop
                    // gets its label back here.
                    if (bookButton.getTag(R.id.book_button) != null) {
                        bookButton.setText((CharSequence) bookButton.getTag(R.id.book_button));
                    }

                    if ("1".equals(food.can_book)) {
                        bookButton.setVisibility(View.VISIBLE);
                    } else {
                        bookButton.setVisibility(View.GONE);
                    }

                    if ("1".equals(food.can_takeout)) {
                        takeoutButton.setVisibility(View.VISIBLE);
                    } else {
                        takeoutButton.setVisibility(View.GONE);
                    }
                } else {
                    // The label is saved only once, so a later "商" never overwrites the stored
                    // original.
                    if (bookButton.getTag(R.id.book_button) == null) {
                        bookButton.setTag(R.id.book_button, bookButton.getText());
                    }
                    bookButton.setText("商");
                    bookButton.setVisibility(View.VISIBLE);
                    takeoutButton.setVisibility(View.GONE);
                }
            } else {
                takeoutButton.setVisibility(View.GONE);
                bookButton.setVisibility(View.GONE);
            }

            // A new listener is made on each bind so the inner layout is tied to the food item now
            // shown.
            itemLayout.setOnClickListener(new FoodTypeClickListener(this, food));
        }
    }

    private View.OnClickListener itemClickListener;

    /**
     * Only Foodtype objects get a row built from food_item_layout; anything else returns null.
     */
    public MSListViewItem matchListItem(Object obj, int index) {
        if (obj instanceof FoodListType.Foodtype) {
            return new MSListViewItem(index, mActivity, R.layout.food_item_layout, itemClickListener);
        } else {
            return null;
        }
    }

    public void asyncData() {

        if (firstLoad) {
            FLActivity fl = (FLActivity) mActivity;
            fl.showLoadingLayout("努力加载中...");
            firstLoad = false;
        }

        // A non-empty searchText selects the search request, which sends category, subCategory,
        // sortType, rangeFilter and the text. Otherwise the full filter set goes to getShopList.
        // Both requests use the superclass page and the mPerpage of 10.
        if (searchText != null && searchText.length() > 0) {
        	
        	new Api(callBack, app).getSearchShopList(page, mPerpage, category, subCategory, sortType, rangeFilter, searchText);
        } else {
            new Api(callBack, app).getShopList(page, mPerpage, category, subCategory, sortType, categoryId, regionId, rangeFilter, sortFilter, priceFilter);
        }
    }

    /**
     * The empty-view hooks do nothing in this list.
     */
    public void showSearchEmpty() {
    }

    public void DisSearchEmpty() {
    }

	/**
	 * Handed to every Api request made by asyncData. As an instance field initializer it is
	 * assigned right after the superclass constructor returns, before any constructor body here
	 * calls initStart.
	 */
	CallBack callBack = new NearListCallBack(this);
}
