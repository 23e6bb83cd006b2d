/*
 * A second home screen, built on layout home2. Its image tiles, city text and search field each
 * open a feature through their own listener. ensureUI loads the saved city id and name and
 * requests the ad list, which HomeBannerCallBack2 handles. A "com.zallenor.select.city" receiver
 * lives between onCreate and onDestroy, and back uses the same two-press exit as TabHomeActivity.
 */
package com.zallenor.app.tab;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.HomeBanner;
import com.zallenor.app.widget.BannerLayout;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.HomeBannerCallBack2;
import unnamed.CitySelectReceiver22;
import unnamed.OpenSelectCityListener2;
import unnamed.OpenChatNearListener2;
import unnamed.OpenBookingListener;
import unnamed.OpenXiangListener;
import unnamed.OpenPointHomeListener2;
import unnamed.OpenNearSearchListener2;

public class TabHomeActivity2 extends FLActivity {
	
	LinearLayout topContainer;
	LinearLayout searchContainer;
	EditText searchEditText;
	
	//ad
	ImageView topLeftImage,topRightImage,middleLeftImage,middleRightImage,bottomImage;
	public BannerLayout bannerLayout;
	
	public TextView cityText;
	
	//value
	public String cityId;
	public String cityName;
	public ArrayList<HomeBanner> homeBanners;
	/**
	 * Set to 1 before the first back press and 2 after; nothing here resets it.
	 */
	int exitState = 1;
	
	//CallBack
	public CallBack adCallBack = new HomeBannerCallBack2(this);
	
	//Receiver
	BroadcastReceiver cityReceiver;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home2);
		linkUi();
		bindList();
		ensureUI();
		cityReceiver = new CitySelectReceiver22(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.select.city");
		this.registerReceiver(cityReceiver, filter);
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		this.unregisterReceiver(cityReceiver);
	}
	
	/**
	 * Only finds views; unlike TabHomeActivity, nothing is sized from the screen width.
	 */
	public void linkUi(){
		topLeftImage = (ImageView) findViewById(R.id.top_left_image);
		topRightImage = (ImageView) findViewById(R.id.top_right_image);
		middleLeftImage = (ImageView) findViewById(R.id.middle_left_image);
		middleRightImage = (ImageView) findViewById(R.id.middle_right_image);
		topContainer = (LinearLayout) findViewById(R.id.top_container);
		searchContainer = (LinearLayout) findViewById(R.id.search_container);
		searchEditText = (EditText) findViewById(R.id.search_edittext);
		cityText = (TextView) findViewById(R.id.city_text);
		bottomImage = (ImageView) findViewById(R.id.bottom_image);
		bannerLayout = (BannerLayout) findViewById(R.id.banner_layout);
	}
	
	public void bindList(){
		cityText.setOnClickListener(new OpenSelectCityListener2(this));
		topLeftImage.setOnClickListener(new OpenChatNearListener2(this));
		topRightImage.setOnClickListener(new OpenBookingListener(this));
		middleLeftImage.setOnClickListener(new OpenXiangListener(this));
		middleRightImage.setOnClickListener(new OpenPointHomeListener2(this));
		searchEditText.setOnClickListener(new OpenNearSearchListener2(this));
	}

	/**
	 * The cityId read here is passed to getAdList, and the city name is shown in cityText.
	 */
	public void ensureUI() {
		cityId = mApp.getPreference("local.zallenor.cityid");
		cityName = mApp.getPreference("local.zallenor.city.name");
		cityText.setText(cityName);
		Api api = new Api(adCallBack,mApp);
		api.getAdList(cityId);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press shows the hint; the second broadcasts "com.zallenor.first" and
		// finishes. Back is always consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exitState == 1) {
				showMessage("再按一次退出橙果");
				exitState = 2;
			} else if (exitState == 2) {
				this.sendBroadcast("com.zallenor.first");
				this.finish();
			}
			return true;
		}
		// Keys other than back get the superclass handling.
		return super.onKeyDown(keyCode, event);
	}

}
