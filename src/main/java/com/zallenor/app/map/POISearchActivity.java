/*
 * Screen for picking a place. It creates a Baidu PoiSearch together with the views, binds the
 * search button to POISearchClickListener and requests the device location through
 * POISearchLocationListener as soon as the UI is set up. Its input, list, adapter, keyword and
 * coordinate fields are public, so the classes that receive this activity can use them.
 */
package com.zallenor.app.map;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.baidu.mapapi.search.poi.PoiSearch;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.list.POISearchlist;
import com.zallenor.app.widget.FLActivity;

import unnamed.OpenCityCallBack;
import unnamed.POISearchClickListener;
import unnamed.POISearchLocationListener;

public class POISearchActivity extends FLActivity {
	
	public PoiSearch poiSearch = null;
	
	public EditText searchInput;
	Button searchButton;
	public POISearchlist adapter;
	public PullToRefreshListView listView;
	int pageIndex = 0;
	public String keyword = "";
	public CallBack searchCallBack = new OpenCityCallBack(POISearchActivity.this);
	
	public String currentLat;
	public String currentLng;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navSetContentView(R.layout.search_map);
		
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
		
	}

	@Override
	public void linkUiVar() {
		searchButton = (Button) findViewById(R.id.search_button);
		listView = (PullToRefreshListView) findViewById(R.id.pulllist);
		searchInput = (EditText) findViewById(R.id.search_input);
		// Created alongside the views so it exists before any search click; destroyed in
		// onDestroy.
		poiSearch = PoiSearch.newInstance();
	}

	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new POISearchClickListener(this));
		
	}
	
	@Override
	public void ensureUi() {
		setNavbarTitleText("地点选择");
		// Location is requested right at setup, before the user has typed anything.
		this.autoLocation();
	}
	
	@Override
	protected void onDestroy() {
		this.poiSearch.destroy();
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public void autoLocation(){
		mApp.requestLocation(new POISearchLocationListener(this));
	}
	
	
}
