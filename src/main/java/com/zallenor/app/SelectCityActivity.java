/*
 * City picker screen: it finds the side bar, list and search views, attaches a search click
 * listener and builds a CityList from the list view, the screen metrics and the first flag. The
 * side bar's letter changes go to a LetterTouchListener. autoLocation asks the application for a
 * location update with a LocationCallBack.
 */
package com.zallenor.app;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallenor.app.list.CityList;
import com.zallenor.app.widget.FLActivity;
import com.zallenor.app.widget.SideBar;

import unnamed.LetterTouchListener;
import unnamed.LocationCallBack;
import unnamed.SearchClickListener;

public class SelectCityActivity extends FLActivity {

	SideBar sideBar;
	DisplayMetrics metrics;
	private TextView titleView;
	private PullToRefreshListView cityListView;
	private CityList cityList;
	private int firstFlag;
	private Button searchButton;
	private EditText searchInput;
	BroadcastReceiver receiver = null;

	public static PullToRefreshListView getCityListView(SelectCityActivity p) {
		return p.cityListView;
	}
	public static CityList getCityList(SelectCityActivity p) {
		return p.cityList;
	}
	public static Button getSearchButton(SelectCityActivity p) {
		return p.searchButton;
	}
	public static EditText getSearchInput(SelectCityActivity p) {
		return p.searchInput;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.activity_selcity);
		// Metrics are filled before ensureUi, which passes them to CityList.
		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		linkUiVar();
		bindListener();
		ensureUi();
		
		
		// Side bar setup must come after linkUiVar, since sideBar is null until then.
		sideBar.setTextView(titleView);
		sideBar.setTextsize(20);
		sideBar.setOnTouchingLetterChangedListener(new LetterTouchListener(this));
		
	}
	
	/* (non-Javadoc)
	 * @see com.zallenor.app.widget.FLActivity#linkUiVar()
	 */
	@Override
	public void linkUiVar() {
		titleView = (TextView) findViewById(R.id.tvLetter);
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		cityListView = (PullToRefreshListView) findViewById(R.id.cityList);

		searchButton = (Button) findViewById(R.id.selcitySearchButton);
		searchInput = (EditText) findViewById(R.id.selcitySearchInput);
	}
	
	/* (non-Javadoc)
	 * @see com.zallenor.app.widget.FLActivity#bindListener()
	 */
	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new SearchClickListener(this));
	}
	
	/* (non-Javadoc)
	 * @see com.zallenor.app.widget.FLActivity#ensureUi()
	 */
	@Override
	public void ensureUi() {
		// 设置标题
		setNavbarTitleText("选择城市");
		// The flag defaults to -1 when the extra is absent; only 1, which LoadingActivity sends on
		// first launch, hides the left navigation button.
		firstFlag = getIntent().getIntExtra("first", -1);
		if (firstFlag == 1) {
			// 首次进入不显示返回键
			hideLeft(true);
		} else {
			hideLeft(false);
		}
		cityList = new CityList(cityListView, mActivity, metrics, firstFlag);
	}
	
	public void autoLocation() {
		mApp.requestLocation(new LocationCallBack(this));
	}

}
