/*
 * Lists entries of one type, chosen by the "type" intent extra, and offers area, category and sort
 * filter panels. onCreate measures the display, looks up and wires the views, and then runs
 * ensureUi. ensureUi sets the title, reads location and city from stored preferences, builds the
 * OtherList for the list view and requests category and area data. The replies to those requests
 * can fill the panels through populateCategoryList and populateAreaList. selectType switches which
 * panel is open and which tab is highlighted, and a city-selection broadcast receiver stays
 * registered for the activity's lifetime.
 */
package com.zallenor.app.other;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.OtherList;
import com.zallenor.app.type.AreaType;
import com.zallenor.app.type.CategoryType;
import com.zallenor.app.type.SortType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CategoryListCallBack2;
import unnamed.CitySelectClickListener;
import unnamed.SearchOpenClickListener;
import unnamed.AreaSelectClickListener;
import unnamed.CategorySelectClickListener;
import unnamed.SortSelectClickListener;
import unnamed.AreaListCallBack2;
import unnamed.CityChangeReceiver;
import unnamed.AreaPanelCloseClickListener;
import unnamed.AreaPanelDismissClickListener;
import unnamed.SortPanelCloseClickListener;
import unnamed.BackClickListener;
import unnamed.AreaFilterToggleClickListener;
import unnamed.SortFilterToggleClickListener;

public class OtherListActivity extends FLActivity {

	ImageButton backButton;

	ImageButton searchButton;
	
	PullToRefreshListView listView;
	
	private LinearLayout tabOneLayout;

	private LinearLayout tabTwoLayout;

	private LinearLayout categoryLayout;

	private LinearLayout areaListLayout;
	private LinearLayout categoryListLayout;
private LinearLayout sortListLayout;
	private LinearLayout filterLayout;

	private LinearLayout priceLayout;

	private LinearLayout distanceLayout;
	private LinearLayout distanceListLayout;
	private LinearLayout sortLayout;

	private LinearLayout cityLayout;

	private TextView cityText;
	public OtherList otherList;

	private ImageView tabOneIcon;

	private ImageView tabTwoIcon;

	private TextView tabOneText;

	private TextView tabTwoText;
	/**
	 * These are filled in ensureUi from displayMetrics; itemWidth is derived from the other two.
	 */
	float density;
	int screenWidth;
	int itemWidth;
	public ArrayList<CategoryType> categoryList;
	public ArrayList<AreaType> areaList;
	/**
	 * Public filter and paging state. pageIndex and pageSize start at 1 and 3, the same literals
	 * that ensureUi passes to OtherList, but that call does not read these fields, so changing
	 * them does not change it.
	 */
	public int sortIndex=0;
	public int areaIndex=0;
	public int pageIndex=1;
	public int pageSize=3;
	public boolean loadingFlag=false;
	public boolean refreshFlag=false;
	public boolean emptyFlag=false;
	String latitude;
	String longitude;
	public String cityId;
public String cityName;
	// Static accessors used by the listeners and callbacks of this screen.
	public static TextView getCityView(OtherListActivity activity) {
		return activity.cityText;
	}

	/**
	 * getRightIcon returns tabOneIcon and getLeftIcon returns tabTwoIcon.
	 */
	public static ImageView getRightIcon(OtherListActivity activity) {
		return activity.tabOneIcon;
	}

	public static ImageView getLeftIcon(OtherListActivity activity) {
		return activity.tabTwoIcon;
	}

	public static TextView getTabOneText(OtherListActivity activity) {
		return activity.tabOneText;
	}

	public static TextView getTabTwoText(OtherListActivity activity) {
		return activity.tabTwoText;
	}

	public static LinearLayout getSortLayout(OtherListActivity activity) {
		return activity.sortLayout;
	}

	public static LinearLayout getCategoryLayout(OtherListActivity activity) {
		return activity.categoryLayout;
	}

	BroadcastReceiver updateReceiver;
	DisplayMetrics displayMetrics;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(2130903109);
		// The display must be measured before ensureUi, because ensureUi and populateSortList read
		// displayMetrics.density; moving this step later would cause a NullPointerException.
		displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver is registered here for the city-selection action and removed in onDestroy;
		// unregisterReceiver throws IllegalArgumentException for a receiver that was never
		// registered, so the two calls must stay paired.
		updateReceiver = new CityChangeReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.zallenor.select.city");
		registerReceiver(updateReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(updateReceiver);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.nav_back_button);
		listView =  (PullToRefreshListView) findViewById(R.id.other_listview);
		tabOneLayout = (LinearLayout) findViewById(2131165388);
		tabTwoLayout = (LinearLayout) findViewById(R.id.tab_two_ly);
		areaListLayout = (LinearLayout) findViewById(R.id.area_ly);
		cityText = (TextView) findViewById(R.id.city_txt);
		sortListLayout = (LinearLayout) findViewById(R.id.sort_ly);
		sortLayout = (LinearLayout) findViewById(R.id.sort_big_ly);
		distanceLayout = (LinearLayout) findViewById(R.id.distance_ly);
		categoryLayout = (LinearLayout) findViewById(R.id.category_ly);
		cityLayout = (LinearLayout) findViewById(R.id.city_ly);
		categoryListLayout = (LinearLayout) findViewById(R.id.category_list_ly);
		filterLayout = (LinearLayout) findViewById(R.id.filter_ly);
		priceLayout = (LinearLayout) findViewById(2131165409);
		distanceListLayout = (LinearLayout) findViewById(R.id.distance_list_ly);

		tabOneIcon = (ImageView) findViewById(R.id.tab_one_img);
		tabTwoIcon = (ImageView) findViewById(R.id.tab_two_img);
		tabOneText = (TextView) findViewById(2131165389);
		tabTwoText = (TextView) findViewById(2131165395);
		searchButton = (ImageButton) findViewById(R.id.nav_search);
	}

	@Override
	public void bindListener() {
		sortLayout.setOnClickListener(new AreaPanelCloseClickListener(this));
		distanceLayout.setOnClickListener(new AreaPanelDismissClickListener(this));
		categoryLayout.setOnClickListener(new SortPanelCloseClickListener(this));
		backButton.setOnClickListener(new BackClickListener(this));
		tabOneLayout.setOnClickListener(new AreaFilterToggleClickListener(this));
		tabTwoLayout.setOnClickListener(new SortFilterToggleClickListener(this));
		cityLayout.setOnClickListener(new CitySelectClickListener(this));
	}

	/**
	 * These hold the panel, icon and text last passed to selectType, so the next call can undo
	 * their highlight; all three start null.
	 */
	LinearLayout selectedLayout = null;
	ImageView selectedIcon = null;
	TextView selectedText = null;

	/**
	 * Hides the previous panel and restores its icon background and grey text, then shows and
	 * highlights the new trio. Each previous value is null-checked on its own, so the first call
	 * only shows. Calling it twice with the same panel hides it and shows it again, so it stays
	 * open; this method never leaves the selected panel closed.
	 */
	public void selectType(LinearLayout layout, ImageView img, TextView txt) {
		if (selectedLayout != null) {
			selectedLayout.setVisibility(View.GONE);
		}
		if (selectedIcon != null) {
			selectedIcon.setBackgroundResource(2130837535);
		}
		if (selectedText != null) {
			// 0xFF666666 is the opaque grey that the rows built by the populate methods also use
			// (#666666).
			selectedText.setTextColor(0xFF666666);
		}
		selectedLayout = layout;
		selectedLayout.setVisibility(View.VISIBLE);
		selectedIcon = img;
		selectedIcon.setBackgroundResource(2130838108);
		selectedText = txt;
		selectedText.setTextColor(getResources().getColor(
				2131361848));

	}
	/**
	 * The default of 1 is overwritten in ensureUi; without a "type" extra, getIntExtra gives 0.
	 */
	public int typeId=1;
	@Override
	public void ensureUi() {

		typeId = getIntent().getIntExtra("type", 0);
		
		
		// Only ids 2 to 8 set a title. Any other id, including the default 0, leaves the title
		// unchanged, and the list is still built with that id.
		switch (typeId) {
		
		
		case 2: {
			setNavbarTitleText("美容");
			break;
		}

		case 3: {
			setNavbarTitleText("KTV");

			break;

		}

		case 4: {
			setNavbarTitleText("鲜花");
			break;

		}

		case 5: {
			setNavbarTitleText("蛋糕甜点");
			break;

		}
		case 6: {
			setNavbarTitleText("婚纱摄影");
			break;
		}
		case 7: {
			setNavbarTitleText("电影票");
			break;
		}
		case 8: {
			setNavbarTitleText("足浴按摩");
			break;

		}

		
		
		
		}

		// Location and city come from stored preferences rather than the intent.
		latitude = mApp.getPreference("local.zallenor.lat");
		longitude = mApp.getPreference("local.zallenor.lng");
		cityId = mApp.getPreference("local.zallenor.cityid");
		cityName = mApp.getPreference("local.zallenor.city.name");
		// Integer.valueOf needs cityId to be a decimal integer string; null or any other text
		// throws NumberFormatException here. The trailing 1 and 3 are literals, and areaIndex is
		// still 0 at this point.
		otherList =new OtherList(listView,mActivity,latitude,longitude,Integer.valueOf(cityId),0,areaIndex,typeId,1,3);
		// categoryCallBack and areaCallBack are declared below, but field initializers run at
		// construction, before onCreate, so both are non-null here.
		Api api = new Api(categoryCallBack, mApp);
		
		api.getCategoryList(1);
		Api areaApi = new Api(areaCallBack, mApp);
		areaApi.get_area(Integer.valueOf(cityId));
		
		density = displayMetrics.density;
		screenWidth = displayMetrics.widthPixels;
		// Splits the screen width, less 40 dp, into three. For example, at 1080 px and density 3.0
		// the result is (1080 - 120) / 3 = 320 px.
		itemWidth = (screenWidth - (int) (40 * density)) / 3;
		cityText.setText("当前城市："+cityName);
		
		// The sort options are fixed: ids 1 to 6 sit at positions 0 to 5, so each row's position
		// is its id minus one.
		ArrayList<SortType> lst = new ArrayList<SortType>();
		lst.add(0, new SortType(1, "默认排序"));
		lst.add(1, new SortType(2, "离我最近"));
		lst.add(2, new SortType(3, "人气最高"));
		lst.add(3, new SortType(4, "评价最好"));
		lst.add(4, new SortType(5, "人均最低"));
		lst.add(5, new SortType(6, "人均最高"));
		populateSortList(lst);
		hideRightPic(false);
		getRightPic().setOnClickListener(new SearchOpenClickListener(this));
	}

	

	CallBack categoryCallBack = new CategoryListCallBack2(this);
	public CallBack areaCallBack = new AreaListCallBack2(this);

	/**
	 * Rebuilds the area panel from lst. removeAllViews runs first, so a repeated call replaces the
	 * rows instead of appending to them. Each entry adds a 40 dp TextView with a 20 dp left margin
	 * plus a divider, so the panel ends with 2 × lst.size() children, and an empty list leaves it
	 * empty. The method is static but inside the class, so it can reach the private
	 * areaListLayout.
	 */
	public static void populateAreaList(final OtherListActivity activity,
			final ArrayList<AreaType> lst) {
		activity.areaListLayout.removeAllViews();
		for (int i = 0; i < lst.size(); i++) {
			TextView view = new TextView(activity.mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					(int) (40 * activity.displayMetrics.density));
			params.leftMargin = (int) (20 * activity.displayMetrics.density);
			view.setLayoutParams(params);
			view.setBackgroundResource(2131361818);
			view.setGravity(Gravity.CENTER_VERTICAL);
			view.setText(lst.get(i).name);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setTextColor(Color.parseColor("#666666"));
			// The listener gets the whole list and position i, so it can look up the tapped
			// AreaType itself.
			view.setOnClickListener(new AreaSelectClickListener(activity,lst,i));
			// The (int) cast truncates the divider height: 0.5 dp is 1 px at density 2.0 and 0 px
			// at density 1.0.
			View divide = new View(activity.mContext);
			LinearLayout.LayoutParams divideParams = new LinearLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, (int) (0.5 * activity.displayMetrics.density));
			divide.setLayoutParams(divideParams);
			divide.setBackgroundColor(activity.mContext.getResources().getColor(
					2131361843));

			activity.areaListLayout.addView(view);
			activity.areaListLayout.addView(divide);
		}
	}

	/**
	 * Builds rows the same way as populateAreaList, but into categoryListLayout, with each row
	 * wired to CategorySelectClickListener.
	 */
	public static void populateCategoryList(final OtherListActivity activity,
			final ArrayList<CategoryType> lst) {
		activity.categoryListLayout.removeAllViews();
		for (int i = 0; i < lst.size(); i++) {
			TextView view = new TextView(activity.mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					(int) (40 * activity.displayMetrics.density));
			params.leftMargin = (int) (20 * activity.displayMetrics.density);
			view.setLayoutParams(params);
			view.setBackgroundResource(2131361818);
			
			view.setGravity(Gravity.CENTER_VERTICAL);
			view.setText(lst.get(i).name);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setTextColor(Color.parseColor("#666666"));
			view.setOnClickListener(new CategorySelectClickListener(activity,lst,i));
			View divide = new View(activity.mContext);
			LinearLayout.LayoutParams divideParams = new LinearLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, (int) (0.5 * activity.displayMetrics.density));
			divide.setLayoutParams(divideParams);
			divide.setBackgroundColor(activity.mContext.getResources().getColor(
					2131361843));

			activity.categoryListLayout.addView(view);
			activity.categoryListLayout.addView(divide);
		}
	}
	/**
	 * An instance version of the same row builder, used for the fixed sort list. It reads this
	 * activity's displayMetrics, so it can only run after onCreate has measured the display.
	 */
	private void populateSortList(final ArrayList<SortType> lst) {
		sortListLayout.removeAllViews();
		for (int i = 0; i < lst.size(); i++) {
			TextView view = new TextView(mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					(int) (40 * displayMetrics.density));
			params.leftMargin = (int) (20 * displayMetrics.density);
			view.setLayoutParams(params);
			view.setBackgroundResource(2131361818);
			view.setGravity(Gravity.CENTER_VERTICAL);
			view.setText(lst.get(i).name);
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			view.setTextColor(Color.parseColor("#666666"));
			view.setOnClickListener(new SortSelectClickListener(this,lst,i));
			View divide = new View(mContext);
			LinearLayout.LayoutParams divideParams = new LinearLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, (int) (0.5 * displayMetrics.density));
			divide.setLayoutParams(divideParams);
			divide.setBackgroundColor(mContext.getResources().getColor(
					2131361843));

			sortListLayout.addView(view);
			sortListLayout.addView(divide);
		}
		
	}


}
