/*
 * Nearby search screen. onCreate measures the default display into displayMetrics, sets the
 * layout, binds the search button to NearSearchClickListener and loads the stored position and
 * city. showEmpty and disshowEmpty switch between an empty-state layout and the result layout.
 * Static accessors give other classes the private input, list and layout views.
 */
package com.zallenor.app.near;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.list.TabNearList;
import com.zallenor.app.widget.FLActivity;

import unnamed.NearSearchClickListener;
import unnamed.NearSearchTagCallBack;

public class NearSearchActivity extends FLActivity {

	private EditText searchInput;
	private Button searchButton;
	/**
	 * Filled in onCreate with the default display's metrics before the layout is set.
	 */
	@SuppressWarnings("deprecation")
	public DisplayMetrics displayMetrics;
	 
	public String lat;
	public String lng;
	public String cityId;
 
    TextView titleText;
    
    int searchType = 0;
    public TabNearList tabList;
    private PullToRefreshListView resultList;
    
    private LinearLayout emptyLayout;
   private LinearLayout contentLayout;
	private LinearLayout headerLayout;
	
	CallBack searchCallBack = new NearSearchTagCallBack(this);
	 
	public static EditText getSearchInput(NearSearchActivity paramNearSearchActivity)
	{
	    return paramNearSearchActivity.searchInput;
	}
	
	public static PullToRefreshListView getResultList(NearSearchActivity paramNearSearchActivity)
	{
	    return paramNearSearchActivity.resultList;
	}
	
	public static LinearLayout getHeaderLayout(NearSearchActivity paramNearSearchActivity)
	{
	    return paramNearSearchActivity.headerLayout;
	}
	
	public static LinearLayout getContentLayout(NearSearchActivity paramNearSearchActivity)
	{
	    return paramNearSearchActivity.contentLayout;
	}
	
	@SuppressWarnings({ "unused", "deprecation" })
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// dm is the same object stored in displayMetrics, so getMetrics filling dm also fills the
		// field.
		DisplayMetrics dm = new DisplayMetrics();
		this.displayMetrics = dm;
		Activity localActivity = this.mActivity;
		 Display localDisplay = localActivity.getWindowManager().getDefaultDisplay();
		localDisplay.getMetrics(dm);
		navSetContentView(R.layout.near_search);
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
    }

	//初始化界面控件
	@Override
	public void linkUiVar() {
		searchInput = (EditText)findViewById(R.id.search_input);
		searchButton = (Button)findViewById(R.id.search_button);
		resultList = (PullToRefreshListView)findViewById(R.id.search_list);
		emptyLayout = (LinearLayout)findViewById(R.id.layout_empty);
		contentLayout = (LinearLayout)findViewById(R.id.result_layout);
		headerLayout = (LinearLayout)findViewById(R.id.header_layout);
	    titleText = (TextView)findViewById(R.id.navbar_text);
	}
	//绑定事件
	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new NearSearchClickListener(this));
		
	}
	
	//初始化数据
	@Override
	public void ensureUi() {
		setNavbarTitleText("搜索");
		
		// A missing type extra gives 0, the same as the field's default.
		this.searchType = getIntent().getIntExtra("type", 0);
		
		// Coordinates and city id come as stored strings from app preferences, not from the
		// intent.
		this.lat = mApp.getPreference("local.zallenor.lat");
		this.lng = mApp.getPreference("local.zallenor.lng");
		this.cityId = mApp.getPreference("local.zallenor.cityid");
	}
	
	/**
	 * The two layouts are always toggled together, so after either call exactly one of empty state
	 * and results is visible.
	 */
	public void showEmpty(){
		emptyLayout.setVisibility(LinearLayout.VISIBLE);
		contentLayout.setVisibility(LinearLayout.GONE);
	}
	
	public void disshowEmpty(){
		emptyLayout.setVisibility(LinearLayout.GONE);
		contentLayout.setVisibility(LinearLayout.VISIBLE);
	}
	
}
