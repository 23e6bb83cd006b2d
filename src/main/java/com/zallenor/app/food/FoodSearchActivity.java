/*
 * Hosts a dish search screen. onCreate measures the display, sets the layout, binds the views and
 * hands the search button to SearchButtonClickListener. ensureUi loads the stored latitude,
 * longitude and city id into public fields. Static accessors and the public result helpers let
 * code that holds only an instance reach the private input, list and layouts. Results are shown by
 * switching between an empty-message layout and a result layout.
 */
package com.zallenor.app.food;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.list.FoodList;
import com.zallenor.app.widget.FLActivity;

import unnamed.FoodSearchCallBack;
import unnamed.SearchButtonClickListener;

public class FoodSearchActivity extends FLActivity {
	
	private EditText searchInput;
	private Button searchButton;
	private PullToRefreshListView resultList;
	private LinearLayout suggestLayout, resultLayout, emptyLayout;
	
	TextView titleText;
	public DisplayMetrics displayMetrics;
	public String latitude;
	public String longitude;
	public String cityId;

	public FoodList foodList;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
        
        navSetContentView(2130903071);
        
        linkUiVar();
        bindListener();
        ensureUi();
    }
	
	/**
	 * Hides the results and shows the empty message; disshowEmpty does the reverse, so after
	 * either call exactly one of the two is visible.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		resultLayout.setVisibility(View.GONE);
	}
	
	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void linkUiVar() {
		searchInput = (EditText) findViewById(R.id.edit_search);
		searchButton = (Button) findViewById(R.id.btn_search);
		resultList = (PullToRefreshListView) findViewById(R.id.result_list);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_message);
		resultLayout = (LinearLayout) findViewById(R.id.result_layout);
		suggestLayout = (LinearLayout) findViewById(R.id.suggest_layout);
		titleText = (TextView) findViewById(R.id.nav_title);
	}
	
	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new SearchButtonClickListener(this));
	}
	
	@Override
	public void ensureUi() {
		setNavbarTitleText("搜索");
		// Read once, when the screen opens; the fields keep these values unless other code
		// reassigns them.
		this.latitude = mApp.getPreference("local.zallenor.lat");
        this.longitude = mApp.getPreference("local.zallenor.lng");
        this.cityId = mApp.getPreference("local.zallenor.cityid");
	}
	
	/**
	 * These static getters hand private views to code outside the class that holds an activity
	 * instance.
	 */
	public static EditText getSearchInput(FoodSearchActivity ma) {
		return ma.searchInput;
	}
	
	public static PullToRefreshListView getResultList(FoodSearchActivity ma) {
		return ma.resultList;
	}
	
	public static LinearLayout getSuggestLayout(FoodSearchActivity ma) {
		return ma.suggestLayout;
	}
	
	public static LinearLayout getResultLayout(FoodSearchActivity ma) {
		return ma.resultLayout;
	}
	
	CallBack searchCallBack = new FoodSearchCallBack(this);
}
