/*
 * Shows a filterable, sortable pull-to-refresh product list for one category. onCreate sets the
 * layout, gets a LayoutInflater, links views, binds listeners and then calls ensureUi, which reads
 * the "category_id" extra, requests Api.getBrandList for that category with apiCallBack and builds
 * the first Point2list from categoryId, keyword, categoryTag and sortMode. setSort rebuilds the
 * row of category options in sortContainer from a list of CategoryType, setSelect records the
 * chosen option's uuid in categoryTag, and setSelect2 highlights a sort text and builds a fresh
 * Point2list from the current fields. The public fields keyword, categoryTag and sortMode hold the
 * filter state shared between these methods and the listeners, which are all built with this
 * activity.
 */
package com.zallenor.app.point2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.Point2list;
import com.zallenor.app.type.CategoryType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.Point2CategoryCallBack;
import unnamed.Point2ListDefaultSortListener;
import unnamed.Point2ListFirstSortListener;
import unnamed.Point2ListSecondSortListener;
import unnamed.Point2ListThirdSortListener;
import unnamed.Point2ListSelectListener;
import unnamed.Point2ListSearchActionListener;
import unnamed.Point2ListSearchTextWatcher;
import unnamed.Point2ListClearSearchListener;
import unnamed.Point2ListShowPanelListener;
import unnamed.Point2ListHidePanelResetListener;
import unnamed.Point2ListHidePanelListener;
import unnamed.Point2ListFinishListener;
import unnamed.Point2ListNoOpListener;

/**
 * 商品列表Activity
 *
 */
public class Point2ListActivity extends FLActivity {

	/**
	 * Replaced by a new Point2list on every setSelect2 call; the one built in ensureUi is only the
	 * first.
	 */
	public Point2list pointList;
	public PullToRefreshListView  pointListView;
	public EditText searchEdit;
	public   RelativeLayout  searchBar;
	LinearLayout sortContainer ;
	ImageButton searchButton, filterButton;
	public   ImageButton clearButton; 
	Button sortButton1,sortButton2;
	LinearLayout tabLayout1,tabLayout2,tabLayout3,tabLayout4;
	
	public TextView tab1Text, tab2Text, tab3Text, tab4Text;
	TextView selectedSortView;
	TextView selectedSortText2;
	Button moreButton;
	public Button filterButton2,filterButton3,filterButton4;
	/**
	 * Filter state read whenever a Point2list is built: categoryId comes from the intent, keyword
	 * and categoryTag start empty, and categoryTag is overwritten by setSelect.
	 */
	public String categoryId,keyword="",categoryTag="";
	/**
	 * Sort mode passed to Point2list; starts at 0.
	 */
	public int    sortMode = 0;
	LayoutInflater  inflater;
	
	/**
	 * Callback for the getBrandList request started in ensureUi; created at construction with a
	 * reference to this activity.
	 */
	CallBack apiCallBack = new Point2CategoryCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_point_list_layout);
		// The inflater must exist before setSort runs, because setSort inflates one item_sortlist
		// view per category.
		inflater = (LayoutInflater)mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

    /**
     * 组件初始化
     */
	@Override
	public void linkUiVar() {
		sortButton1      = (Button) findViewById(R.id.sort_button);
		filterButton     = (ImageButton) findViewById(R.id.back_button);
		sortButton2      = (Button) findViewById(R.id.select_button);
		searchBar        = (RelativeLayout) findViewById(R.id.search_bar);
		// sortContainer and searchButton are looked up inside searchBar, so searchBar has to be
		// found first.
		sortContainer    = (LinearLayout) searchBar.findViewById(R.id.sort_container);
		searchButton     = (ImageButton) searchBar.findViewById(R.id.search_button);
		tabLayout1       = (LinearLayout) findViewById(R.id.tab_layout_1);
		tabLayout2       = (LinearLayout)findViewById(R.id.tab_layout_2);
		tabLayout3       = (LinearLayout)findViewById(R.id.tab_layout_3);
		tabLayout4       = (LinearLayout)findViewById(R.id.tab_layout_4);
		tab1Text         = (TextView)findViewById(R.id.total_count_text);
		tab2Text         = (TextView)findViewById(R.id.sort_tab_2_text);
		tab3Text         = (TextView)findViewById(R.id.sort_tab_3_text);
		tab4Text         = (TextView)findViewById(R.id.title_product_text);
		moreButton       = (Button)findViewById(R.id.more_button);
		filterButton2    = (Button)findViewById(R.id.filter_button2);
		filterButton3    = (Button)findViewById(R.id.filter_button3);
		filterButton4    = (Button)findViewById(R.id.filter_button4);
		pointListView    = (PullToRefreshListView) findViewById(R.id.point_list);
        searchEdit       = (EditText)findViewById(R.id.search_edit);
        clearButton      = (ImageButton)findViewById(R.id.clear_button);
	}

	/**
	 * 事件初始化
	 */
	@Override
	public void bindListener() {
		// Every listener below receives this activity; views must already be linked, since calling
		// a setter on a null view would throw.
		searchEdit.setOnEditorActionListener(new Point2ListSearchActionListener(this));	
		searchEdit.addTextChangedListener(new Point2ListSearchTextWatcher(this));
		clearButton.setOnClickListener(new Point2ListClearSearchListener(this));
		sortButton1.setOnClickListener(new Point2ListShowPanelListener(this));
		sortButton2.setOnClickListener(new Point2ListHidePanelResetListener(this));
        searchButton.setOnClickListener(new Point2ListHidePanelListener(this));
		filterButton.setOnClickListener(new Point2ListFinishListener(this));
		searchBar.setOnClickListener(new Point2ListNoOpListener(this)); 
		tab1Text.setOnClickListener(new Point2ListDefaultSortListener(this));
		tab2Text.setOnClickListener(new Point2ListFirstSortListener(this));
		tab3Text.setOnClickListener(new Point2ListSecondSortListener(this));
		tab4Text.setOnClickListener(new Point2ListThirdSortListener(this));
   
	}

	/**
	 * UI控件初始化
	 */
	@Override
	public void ensureUi() {  
		categoryId = this.getIntent().getStringExtra("category_id");
		// The brand request only starts here; its reply is handled by apiCallBack, not by this
		// method.
		new Api(apiCallBack, mApp).getBrandList(categoryId);
		// The first list uses empty keyword and categoryTag and sortMode 0, since nothing has been
		// chosen yet.
		pointList = new Point2list(pointListView, this, categoryId, keyword, categoryTag, sortMode);
	
           
         
	}

	/**
	 * 生命周期：Activity恢复
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	
   
	/*
	 * 根据分类列表生成分类选项，默认选中第一项
	 */
	public void setSort(ArrayList<CategoryType> list) {
		// Old options are removed before the empty check, so a null or empty list leaves the
		// container blank instead of showing stale categories.
		sortContainer.removeAllViews();
		if(list == null || list.size()<=0) return;
		for (int i = 0; i < list.size(); i++) {
			CategoryType category = list.get(i);
			// Each category gets its own inflated row; its uuid is stored as the text's tag so
			// setSelect can read it back.
			View sortLayout = inflater.inflate(R.layout.item_sortlist, null);
			TextView sortText = (TextView) sortLayout.findViewById(R.id.sort_text);
			sortText.setText(category.name);
			sortText.setTag(category.uuid);
			sortText.setOnClickListener(new Point2ListSelectListener(this, sortText));
			sortContainer.addView(sortLayout);
			// Only the first option is selected here, which makes the first category's uuid the
			// initial categoryTag; e.g. with three categories, categoryTag becomes the uuid of
			// list.get(0).
			if(i == 0){
				setSelect(sortText);
			}
		}
		
	}
	
	/*
	 * 用户选定的分类
	 */

	public void setSelect(TextView textView) {
		// Restores the previous option to the blue color before highlighting the new one, so only
		// one category option is white at a time.
		if (selectedSortView != null) {
			selectedSortView.setTextColor(this.getResources().getColor(
					R.color.text_blue_color));
		}
		selectedSortView = textView;
		selectedSortView.setTextColor(this.getResources().getColor(R.color.white_color));
		// The cast relies on the tag being a String, as setSort sets it; only categoryTag changes
		// here, and the list is not rebuilt, so the new category takes effect the next time a
		// Point2list is created, e.g. in setSelect2.
		categoryTag = (String) textView.getTag();

	}
	
	/*
	 * 选定排序方式并刷新列表
	 */
	public void setSelect2(TextView textView) {
		// Same highlight swap as setSelect but with its own remembered view, so the category
		// highlight and the sort highlight are tracked separately.
		if (selectedSortText2 != null) {
			selectedSortText2.setTextColor(this.getResources().getColor(
					R.color.text_blue_color));
		}
		selectedSortText2 = textView;
		selectedSortText2.setTextColor(this.getResources().getColor(R.color.white_color));
		// A new Point2list is built on the same list view from the current categoryId, keyword,
		// categoryTag and sortMode, so sortMode and categoryTag must be updated before this call
		// for them to apply.
		pointList = new Point2list(pointListView, this, categoryId, keyword, categoryTag, sortMode);

	}
	

	
	

}
