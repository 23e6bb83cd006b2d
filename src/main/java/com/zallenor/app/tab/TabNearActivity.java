/*
 * Shows the nearby tab: a pull-to-refresh store list with two drop-down menus, one of sort orders
 * and one of store categories. onCreate reads the screen metrics first, because both menu builders
 * size rows from displayMetrics.density. It then links views, binds the toggles and, in ensureUI,
 * builds both menus and loads the saved location and city from preferences. Every onResume calls
 * autoLocation, which hands a TabNearLocationListener to mApp.requestLocation. Filter and paging
 * state sits in public fields, and some private views are exposed through static getters, so
 * objects holding this activity can reach them.
 */
package com.zallenor.app.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.R;
import com.zallenor.app.list.TabNearList;
import com.zallenor.app.type.SortType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.TabNearResetTypeClickListener;
import unnamed.TabNearResetSecondFilterListener;
import unnamed.TabNearToggleFirstFilterListener;
import unnamed.TabNearToggleSecondFilterListener;
import unnamed.TabNearSearchClickListener;
import unnamed.TabNearLocationListener;
import unnamed.TabNearFirstSortClickListener;
import unnamed.TabNearSecondSortClickListener;

public class TabNearActivity extends FLActivity {
	private LinearLayout sortToggleLayout;
	private LinearLayout typeToggleLayout;
	private LinearLayout sortMenu;
	private LinearLayout typeMenu;
	private LinearLayout areaLayout;
	private TextView areaText;
	public PullToRefreshListView storeList;
	DisplayMetrics displayMetrics;
	public String latitude;
	public String longitude;
	public String cityId;
	String cityName;
	public TabNearList nearList;

	private ImageView typeArrow;
	private ImageView sortArrow;
	private TextView typeLabel;
	private TextView sortLabel;
	private LinearLayout typeLayout;
	private LinearLayout sortLayout;
	private LinearLayout avgPriceLayout;
	private LinearLayout distanceLayout;
	private LinearLayout priceLayout;
	private LinearLayout ratingLayout;

	/**
	 * These static accessors let classes that hold this activity reach its private views. They
	 * return null until linkUi has run.
	 */
	public static ImageView getTypeArrow(TabNearActivity activity) {
		return activity.typeArrow;
	}

	public static ImageView getSortArrow(TabNearActivity activity) {
		return activity.sortArrow;
	}

	public static TextView getTypeLabel(TabNearActivity activity) {
		return activity.typeLabel;
	}

	public static TextView getSortLabel(TabNearActivity activity) {
		return activity.sortLabel;
	}

	public static LinearLayout getTypeLayout(TabNearActivity activity) {
		return activity.typeLayout;
	}

	public static LinearLayout getSortLayout(TabNearActivity activity) {
		return activity.sortLayout;
	}

	/**
	 * Back-key state: 1 means the next Back press shows a prompt and moves to 2; 2 means the next
	 * press broadcasts and finishes.
	 */
	int exitPressCount = 1;
	public int sortIndex = 0;
	public int typeIndex = 0;
	public int distanceIndex = 1;
	public int pageSize = 3;
	public boolean locationReady = false;
	public boolean locating = false;
	/**
	 * The entry selectType last highlighted. All three start null, meaning nothing is selected
	 * yet.
	 */
	LinearLayout selectedSortLayout = null;
	ImageView selectedSortIcon = null;
	TextView selectedSortLabel = null;
	public int selectedIndex = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		navSetContentView(R.layout.tab_near_activity);
		// A new DisplayMetrics has zero density until getMetrics fills it. Running the menu
		// builders before this would give zero-sized rows.
		displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		linkUi();
		bindList();

		ensureUI();
	}

	public void linkUi() {
		storeList = (PullToRefreshListView) findViewById(R.id.storelist);
		// Field names cross the ids. sortToggleLayout is location_sort_action, and avgPriceLayout,
		// distanceLayout, priceLayout and ratingLayout are item_area, item_table, item_stars and
		// item_avg_price.
		sortToggleLayout = (LinearLayout) findViewById(R.id.location_sort_action);
		typeToggleLayout = (LinearLayout) findViewById(R.id.type_sort_action);
		areaLayout = (LinearLayout) findViewById(R.id.area_action);
		areaText = (TextView) findViewById(R.id.text_area);

		sortMenu = (LinearLayout) findViewById(R.id.sort_cats);
		typeLayout = (LinearLayout) findViewById(R.id.item_type);
		sortLayout = (LinearLayout) findViewById(R.id.item_location);
		avgPriceLayout = (LinearLayout) findViewById(R.id.item_area);
		typeMenu = (LinearLayout) findViewById(R.id.type_cats);
		distanceLayout = (LinearLayout) findViewById(R.id.item_table);
		priceLayout = (LinearLayout) findViewById(R.id.item_stars);
		ratingLayout = (LinearLayout) findViewById(R.id.item_avg_price);

		typeArrow = (ImageView) findViewById(R.id.type_arrow);
		sortArrow = (ImageView) findViewById(R.id.sort_arrow);

		typeLabel = (TextView) findViewById(R.id.type_text);
		sortLabel = (TextView) findViewById(R.id.sort_text);
	}

	public void bindList() {
		// Only these four views get listeners here. Rows inside the two menus get theirs when
		// fillSortMenu and fillTypeMenu build them.
		typeLayout.setOnClickListener(new TabNearResetTypeClickListener(this));
		sortLayout.setOnClickListener(new TabNearResetSecondFilterListener(this));
		sortToggleLayout.setOnClickListener(new TabNearToggleSecondFilterListener(this));
		typeToggleLayout.setOnClickListener(new TabNearToggleFirstFilterListener(this));
	}

	public void selectType(final LinearLayout thislayout,
			final ImageView thisicon, final TextView thislabel) {
		// Clears the previous entry first: its layout is hidden, its icon reset to one_check_x and
		// its text set to grey 0xFF666666. On the first call all three are null and nothing is
		// cleared.
		if (selectedSortLayout != null)
			selectedSortLayout.setVisibility(LinearLayout.GONE);
		if (selectedSortIcon != null)
			selectedSortIcon.setBackgroundResource(R.drawable.one_check_x);
		if (selectedSortLabel != null)
			selectedSortLabel.setTextColor(0xFF666666);

		// The new entry's layout is shown, its icon set to one_check_s and its label coloured
		// dark_red. All three arguments must be non-null, or these calls throw
		// NullPointerException.
		selectedSortLayout = thislayout;
		selectedSortLayout.setVisibility(LinearLayout.VISIBLE);
		selectedSortIcon = thisicon;
		selectedSortIcon.setBackgroundResource(R.drawable.one_check_s);
		selectedSortLabel = thislabel;
		selectedSortLabel.setTextColor(this.getResources().getColor(
				R.color.dark_red));
	}

	public void ensureUI() {
		setNavbarTitleText("附近");
		hideLeft(true);

		// Read once, because ensureUI runs only from onCreate; preference changes made later are
		// not picked up here.
		latitude = mApp.getPreference("local.zallenor.lat");
		longitude = mApp.getPreference("local.zallenor.lng");
		cityId = mApp.getPreference("local.zallenor.cityid");
		cityName = mApp.getPreference("local.zallenor.city.name");

		ArrayList<SortType> menu1Data = new ArrayList<SortType>();

		// Each SortType pairs an id with a label. Sort ids run 1 to 6 in list order, so id is
		// index plus one; index 2 has id 3.
		menu1Data.add(0, new SortType(1, "默认排序"));
		menu1Data.add(1, new SortType(2, "离我最近"));
		menu1Data.add(2, new SortType(3, "人气最高"));
		menu1Data.add(3, new SortType(4, "评价最好"));
		menu1Data.add(4, new SortType(5, "人均最低"));
		menu1Data.add(5, new SortType(6, "人均最高"));
		fillSortMenu(menu1Data);

		ArrayList<SortType> menu2Data = new ArrayList<SortType>();

		// Category ids are not contiguous: index 0 is -1 for all categories, and index 6 has id 8.
		// A row position cannot be turned into an id by arithmetic, so use the SortType's own id.
		menu2Data.add(0, new SortType(-1, "全部分类"));
		menu2Data.add(1, new SortType(1, "美食"));
		menu2Data.add(2, new SortType(2, "美容"));
		menu2Data.add(3, new SortType(3, "KTV"));
		menu2Data.add(4, new SortType(4, "鲜花"));
		menu2Data.add(5, new SortType(5, "蛋糕甜点"));
		menu2Data.add(6, new SortType(8, "足浴按摩"));
		fillTypeMenu(menu2Data);

		hideRightPic(false);
		// The right navbar picture is shown and gets the search-tab listener.
		getRightPic().setOnClickListener(new TabNearSearchClickListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();

		// A new location request is made on every resume, not only the first.
		autoLocation();
	}

	public void autoLocation() {
		mApp.requestLocation(new TabNearLocationListener(this));

	}

	/**
	 * 填充菜单第一组menu数据
	 */
	private void fillSortMenu(ArrayList<SortType> data) {
		// 将原有的布局清空
		sortMenu.removeAllViews();

		TextView text = null;
		View cutter = null;

		// 逐个添加进layout中，同时绑定事件
		for (int i = 0; i < data.size(); i++) {
			// Rows are 40dp high with a 20dp left margin, converted by density. At density 2.0
			// that is 80 px high and 40 px in.
			text = new TextView(mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, (int) (40 * displayMetrics.density));
			params.leftMargin = (int) (20 * displayMetrics.density);
			text.setLayoutParams(params);
			text.setBackgroundResource(R.color.list_item_store_near_bg_gray);
			text.setGravity(Gravity.CENTER_VERTICAL);
			text.setText(data.get(i).name);
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			text.setTextColor(Color.parseColor("#666666"));
			// The listener receives the whole list and the row index i, from which the chosen
			// SortType can be found.
			text.setOnClickListener(new TabNearFirstSortClickListener(this, data, i));

			// The divider height is 0.5dp truncated to int: 1 px at density 2.0 and 0 px at
			// density 1.0.
			cutter = new View(mContext);
			cutter.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					(int) (0.5 * displayMetrics.density)));
			cutter.setBackgroundColor(mContext.getResources().getColor(
					R.color.split_line_color));
			// Row and divider are added in pairs, so the menu ends with a divider and holds two
			// children per entry, 12 for the six sort orders.
			sortMenu.addView(text);
			sortMenu.addView(cutter);
		}
	}

	/**
	 * 填充菜单第二组menu数据，默认不触发item点击事件
	 */
	private void fillTypeMenu(ArrayList<SortType> data) {
		// 将原有的布局清空
		typeMenu.removeAllViews();

		TextView text = null;
		View cutter = null;

		// 逐个添加进layout中，同时绑定事件
		for (int i = 0; i < data.size(); i++) {
			// Builds rows exactly as fillSortMenu does; only the listener class differs, so a
			// style change must be made in both.
			text = new TextView(mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, (int) (40 * displayMetrics.density));
			params.leftMargin = (int) (20 * displayMetrics.density);
			text.setLayoutParams(params);
			text.setBackgroundResource(R.color.list_item_store_near_bg_gray);
			text.setGravity(Gravity.CENTER_VERTICAL);
			text.setText(data.get(i).name);
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			text.setTextColor(Color.parseColor("#666666"));
			// Like the sort menu, each row's listener gets the list and the row's index.
			text.setOnClickListener(new TabNearSecondSortClickListener(this,data, i));
			cutter = new View(mContext);
			cutter.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					(int) (0.5 * displayMetrics.density)));
			cutter.setBackgroundColor(mContext.getResources().getColor(
					R.color.split_line_color));
			// Seven categories give 14 children, the last being a divider.
			typeMenu.addView(text);
			typeMenu.addView(cutter);

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Example: the first Back press shows the prompt and sets the count to 2, returning true
		// so the tab stays. The second press sends "com.zallenor.first" and finishes. Other keys
		// go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exitPressCount == 1) {
				showMessage("再按一次退出约订");
				exitPressCount = 2;
			} else if (exitPressCount == 2) {
				sendBroadcast("com.zallenor.first");
				this.finish();
			}

		} else {
			return super.onKeyDown(keyCode, event);
		}

		return true;
	}
}
