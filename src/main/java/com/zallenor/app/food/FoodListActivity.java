/*
 * Lists restaurants for the city stored in the app's preferences, with three drop-down filter
 * panels (area, category, sort) above a pull-to-refresh list. ensureUi reads location and city
 * from preferences and builds a FoodList on the list view. It then requests the category and area
 * lists through callbacks that hold this activity, and fills the sort panel from six fixed
 * options. populateAreaList and populateCategoryList rebuild their panels from a given list,
 * binding each row to a select listener with that list and its index. selectType opens one panel
 * and closes the one it opened before, and a city-select broadcast receiver lives from onCreate to
 * onDestroy.
 */
package com.zallenor.app.food;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.FoodList;
import com.zallenor.app.type.AreaType;
import com.zallenor.app.type.CategoryType;
import com.zallenor.app.type.SortType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CategoryListCallBack;
import unnamed.TabTwoClickListener;
import unnamed.AreaPanelToggleListener;
import unnamed.CategoryPanelToggleListener;
import unnamed.SortPanelToggleListener;
import unnamed.OpenCitySelectListener;
import unnamed.AreaSelectListener;
import unnamed.CategorySelectListener;
import unnamed.SortSelectListener;
import unnamed.AreaListCallBack;
import unnamed.CitySelectReceiver;
import unnamed.OpenSearchListener;
import unnamed.CloseAreaPanelListener;
import unnamed.CloseCategoryPanelListener;
import unnamed.CloseSortPanelListener;
import unnamed.FinishActivityListener;
import unnamed.TabOneClickListener;

public class FoodListActivity extends FLActivity{
    
    PullToRefreshListView listView;
    private LinearLayout sortList;
    ImageButton backButton;
    private Button     tabLeftButton;
    private Button     tabRightButton;
    private LinearLayout areaLayout;
    private LinearLayout categoryLayout;
    private LinearLayout sortLayout;
    private ImageView arrowArea;
    private ImageView arrowCategory;
    private ImageView arrowSort;
    private TextView areaText;
    private TextView categoryText;
    private TextView sortText;
    private TextView    cityText;
    private LinearLayout areaTab;
    private LinearLayout categoryTab;
    private LinearLayout sortTab;
    private LinearLayout ratingLayout;
    private LinearLayout priceLayout;
    private LinearLayout rankLayout;
    private LinearLayout nearbyLayout;
    private LinearLayout areaList;
    private LinearLayout categoryList;
    
    ImageButton menuButton;
    public FoodList foodList;
    String latitude;
    String longitude;
    /**
     * Public, so code outside this class can read and change it; sortType is passed to FoodList in
     * ensureUi, and both selection indices start at 1.
     */
    public int  pageStart = 0;
    public int sortType = 0;
    public int selectedCategory = 1;
    public int selectedArea = 1;
    public String cityId;
    public String cityName;
    public boolean loadingMore = false;

    /**
     * The panel, arrow and label opened by the last selectType call. All three are null until the
     * first call and change together there.
     */
    LinearLayout selectedPanel = null;
    ImageView selectedArrow = null;
    TextView selectedText = null;

    DisplayMetrics metrics;
    
    /**
     * Set from metrics in ensureUi; itemWidth is the screen width minus 40 dp, split into three.
     */
    float density;
    int screenWidth;
    int itemWidth;
    
    public ArrayList<CategoryType> categories;
    public ArrayList<AreaType> areas;
    
    public boolean refreshing = false;
    
    CallBack categoryCallBack = new CategoryListCallBack(this);

    public CallBack areaCallBack = new AreaListCallBack(this);
    
    public boolean hasLoaded = false;
    
    BroadcastReceiver cityReceiver;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_list);
        metrics = new DisplayMetrics();
        // metrics must be filled before ensureUi and populateSortList, which size rows and margins
        // from its density.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        linkUiVar();
        bindListener();
        ensureUi();
        
        // The receiver reacts to the "com.zallenor.select.city" broadcast. It must be unregistered
        // in onDestroy to avoid leaking this activity.
        cityReceiver = new CitySelectReceiver(FoodListActivity.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zallenor.select.city");
        registerReceiver(cityReceiver, filter);
    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	unregisterReceiver(cityReceiver);
    }
    

    @Override
    public void linkUiVar() {
        tabLeftButton = (Button) findViewById(R.id.tabstrip_left);
        tabRightButton = (Button) findViewById(R.id.tabstrip_right);
        backButton = (ImageButton) findViewById(R.id.btn_navbar_left);
        listView = (PullToRefreshListView) findViewById(R.id.list);
        areaLayout = (LinearLayout) findViewById(R.id.area_layout);
        categoryLayout = (LinearLayout) findViewById(R.id.category_layout);
        sortLayout = (LinearLayout) findViewById(R.id.rating_layout);
        areaList = (LinearLayout) findViewById(R.id.area_list);
        cityText = (TextView) findViewById(R.id.city_text);
        sortList = (LinearLayout) findViewById(R.id.sort_list);
        areaTab = (LinearLayout) findViewById(R.id.area_tab);
        categoryTab = (LinearLayout) findViewById(R.id.category_tab);
        sortTab = (LinearLayout) findViewById(R.id.sort_tab);
        nearbyLayout = (LinearLayout) findViewById(R.id.nearby_layout);
        categoryList = (LinearLayout) findViewById(R.id.category_list);
        priceLayout = (LinearLayout) findViewById(R.id.price_layout);
        rankLayout = (LinearLayout) findViewById(R.id.rank_layout);
        ratingLayout = (LinearLayout) findViewById(R.id.top_layout);
        arrowArea = (ImageView) findViewById(R.id.arrow_area);
        arrowCategory = (ImageView) findViewById(R.id.arrow_category);
        arrowSort = (ImageView) findViewById(R.id.arrow_sort);
        areaText = (TextView) findViewById(R.id.area_text);
        categoryText = (TextView) findViewById(R.id.category_text);
        sortText = (TextView) findViewById(R.id.sort_text);
        menuButton = (ImageButton) findViewById(R.id.btn_navbar_right);
    }

    @Override
    public void bindListener()    {
        // Each view gets its own listener class, and every listener is constructed with this
        // activity.
        menuButton.setOnClickListener(new OpenSearchListener(this));
        areaTab.setOnClickListener(new CloseAreaPanelListener(this));
        categoryTab.setOnClickListener(new CloseCategoryPanelListener(this));
        sortTab.setOnClickListener(new CloseSortPanelListener(this));
        backButton.setOnClickListener(new FinishActivityListener(this));
        tabLeftButton.setOnClickListener(new TabOneClickListener(this));
        tabRightButton.setOnClickListener(new TabTwoClickListener(this));
        areaLayout.setOnClickListener(new AreaPanelToggleListener(this));
        categoryLayout.setOnClickListener(new CategoryPanelToggleListener(this));
        sortLayout.setOnClickListener(new SortPanelToggleListener(this));
        nearbyLayout.setOnClickListener(new OpenCitySelectListener(this));
    }

    public void selectType(LinearLayout panel, ImageView arrow, TextView text) {

        // Resets the panel opened before: hidden, arrow back to the down drawable, label back to
        // grey 0xff666666. All three steps are skipped on the first call, while nothing is
        // selected yet.
        if (selectedPanel != null) {
            selectedPanel.setVisibility(View.GONE);
        }

        if (selectedArrow != null) {
            selectedArrow.setBackgroundResource(R.drawable.arrow_white_down);
        }
        
        if (selectedText != null) {
            selectedText.setTextColor(0xff666666);
        }

        // Then opens the new panel with the up arrow and a blue label; panel, arrow and text must
        // be non-null because they are used right away. Passing the panel that is already open
        // hides it and shows it again, so it stays open.
        selectedPanel = panel;
        selectedPanel.setVisibility(View.VISIBLE);
        selectedArrow = arrow;
        selectedArrow.setBackgroundResource(R.drawable.arrow_green_up);
        selectedText = text;
        selectedText.setTextColor(getResources().getColor(R.color.blue));
    }

    @Override
    public void ensureUi() {
        tabLeftButton.setSelected(true);
        tabRightButton.setSelected(false);
        // The preferences come back as strings; latitude and longitude are passed to FoodList as
        // read.
        latitude = mApp.getPreference("local.zallenor.lat");
        longitude = mApp.getPreference("local.zallenor.lng");
        cityId = mApp.getPreference("local.zallenor.cityid");
        cityName = mApp.getPreference("local.zallenor.city.name");
        // Integer.valueOf needs the stored city id to be a decimal integer; a missing or
        // non-numeric value throws NumberFormatException here, before any request is sent.
        foodList = new FoodList(listView, mActivity, latitude, longitude,
        		/**选择哪个城市 cityId	*/Integer.valueOf(cityId),
        		0,
        		sortType,
        		1,
        		1,
        		1);

        // Both replies come back through callbacks created in field initialisers with this
        // activity, so the callbacks exist before onCreate runs.
        Api categoryApi = new Api(categoryCallBack, mApp);
        categoryApi.getCategoryList(1);
        Api areaApi = new Api(areaCallBack,mApp);
        // The area request uses the same parsed city id; the category request passes 1.
        areaApi.get_area(Integer.valueOf(cityId));

        density = metrics.density;
        screenWidth = metrics.widthPixels;
        // Example: 1080 px wide at density 3.0 gives (1080 - 120) / 3 = 320 px.
        itemWidth = (screenWidth - (int) (40 * density)) / 3;

        cityText.setText("当前城市："+cityName);
        
        // Ids run 1 to 6 while list positions run 0 to 5, so id = position + 1; the select
        // listener gets the list and the position.
        ArrayList<SortType> sortTypes = new ArrayList<SortType>();
        sortTypes.add(0,new SortType(1,"默认排序"));
        sortTypes.add(1,new SortType(2,"离我最近"));
        sortTypes.add(2,new SortType(3,"人气最高"));
        sortTypes.add(3,new SortType(4,"评价最好"));
        sortTypes.add(4,new SortType(5,"人均最低"));
        sortTypes.add(5,new SortType(6,"人均最高"));
        populateSortList(sortTypes);
    }

    public static void populateAreaList(FoodListActivity action,ArrayList<AreaType> areas) {

    	// The rows are cleared first, so a repeated call replaces them rather than adding to them.
    	action.areaList.removeAllViews();
        for (int i=0; i<areas.size();i++) {
            // 创建label，例如“徐家汇”
            TextView areaText = new TextView(action.mContext);
            // Each row is 40 dp high with a 20 dp left margin; at density 2.0 that is 80 px and 40
            // px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,(int) (40 * action.metrics.density));
            layoutParams.leftMargin = (int) (20 * action.metrics.density);
            areaText.setLayoutParams(layoutParams);
            areaText.setBackgroundResource(2131361818);
            areaText.setGravity(Gravity.CENTER_VERTICAL);
            areaText.setText(areas.get(i).name);
            areaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            areaText.setTextColor(Color.parseColor("#666666"));
            // Rows and listeners are created in list order, so row i always maps to areas.get(i).
            areaText.setOnClickListener(new AreaSelectListener(action,areas,i));
            // 创建分割线，例如＝＝＝＝＝＝＝＝
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (0.5 * action.metrics.density));    // 高0.5
            View divider = new View(action.mContext);
            divider.setLayoutParams(dividerParams);
            divider.setBackgroundColor(action.mContext.getResources().getColor(R.color.divider));
            // Each row is followed by its divider, so the panel ends with a divider and holds
            // twice as many children as entries; an empty list leaves it empty.
            action.areaList.addView(areaText);
            action.areaList.addView(divider);
        }
    }

    public static void populateCategoryList(FoodListActivity action,ArrayList<CategoryType> categories) {

    	// Same layout as populateAreaList: the panel is cleared, then a 40 dp row and a divider
    	// are added for each category in list order.
    	action.categoryList.removeAllViews();
        for (int i=0; i<categories.size();i++) {
            // 创建label，例如“美食”
            TextView categoryText = new TextView(action.mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,(int) (40 * action.metrics.density));
            layoutParams.leftMargin = (int) (20 * action.metrics.density);
            categoryText.setLayoutParams(layoutParams);
            categoryText.setBackgroundResource(2131361818);
            categoryText.setGravity(Gravity.CENTER_VERTICAL);
            categoryText.setText(categories.get(i).name);
            categoryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            categoryText.setTextColor(Color.parseColor("#666666"));
            // Row i is bound to index i of categories.
            categoryText.setOnClickListener(new CategorySelectListener(action,categories,i));
            // 创建分割线，例如＝＝＝＝＝＝＝＝
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (0.5 * action.metrics.density));    // 高0.5
            View divider = new View(action.mContext);
            divider.setLayoutParams(dividerParams);
            divider.setBackgroundColor(action.mContext.getResources().getColor(R.color.divider));
            action.categoryList.addView(categoryText);
            action.categoryList.addView(divider);
        }
    }

    /**
     * Builds the sort panel the same way as the area and category panels, but as an instance
     * method that uses this activity's fields.
     */
    private void populateSortList(ArrayList<SortType> sortTypes) {

        sortList.removeAllViews();
        for (int i=0; i<sortTypes.size();i++) {
        	
        	// 创建label，例如“默认排序”
        	TextView sortText = new TextView(mContext);
        	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,(int) (40 * metrics.density));
        	layoutParams.leftMargin = (int) (20 * metrics.density);
        	sortText.setLayoutParams(layoutParams);
        	sortText.setBackgroundResource(2131361818);
        	sortText.setGravity(Gravity.CENTER_VERTICAL);
        	sortText.setText(sortTypes.get(i).name);
        	sortText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        	sortText.setTextColor(Color.parseColor("#666666"));
        	// FoodListActivity.this is the same object as this here; the listener receives the
        	// full option list and the row index.
        	sortText.setOnClickListener(new SortSelectListener(FoodListActivity.this, sortTypes,i));
        	
        	// 创建分割线，例如＝＝＝＝＝＝＝＝
        	LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (0.5 * metrics.density));    // 高0.5
        	View divider = new View(mContext);
        	divider.setLayoutParams(dividerParams);
        	divider.setBackgroundColor(mContext.getResources().getColor(R.color.divider));
        	sortList.addView(sortText);
        	sortList.addView(divider);
        }
    }

    /**
     * These static getters return private views so code outside this class can reach the tab
     * buttons and each panel's tab, arrow and label; they return null before linkUiVar has run.
     */
    public static Button getTabLeftButton(FoodListActivity p) {
        return p.tabLeftButton;
    }

    public static Button getTabRightButton(FoodListActivity p) {
        return p.tabRightButton;
    }

    public static LinearLayout getAreaTab(FoodListActivity p) {
        return p.areaTab;
    }

    public static ImageView getArrowArea(FoodListActivity p) {
        return p.arrowArea;
    }

    public static TextView getAreaText(FoodListActivity p) {
        return p.areaText;
    }

    public static LinearLayout getCategoryTab(FoodListActivity p) {
        return p.categoryTab;
    }

    public static ImageView getArrowCategory(FoodListActivity p) {
        return p.arrowCategory;
    }

    public static TextView getCategoryText(FoodListActivity p) {
        return p.categoryText;
    }

    public static LinearLayout getSortTab(FoodListActivity p) {
        return p.sortTab;
    }

    public static ImageView getArrowSort(FoodListActivity p) {
        return p.arrowSort;
    }

    public static TextView getSortText(FoodListActivity p) {
        return p.sortText;
    }

    public static TextView getCityText(FoodListActivity p) {
        return p.cityText;
    }
}
