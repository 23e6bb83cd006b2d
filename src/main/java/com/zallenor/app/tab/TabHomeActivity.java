/*
 * Home tab built around a category grid. linkUi sizes the grid and service cells from the screen
 * width. bindList gives every button one shared touch listener and a click listener. ensureUI
 * reads the saved city id and name and requests the ad list, which adCallBack handles. A receiver
 * for "com.zallenor.select.city" lives between onCreate and onDestroy, and the back key needs two
 * presses to exit.
 */
package com.zallenor.app.tab;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.HomeBanner;
import com.zallenor.app.widget.BannerLayout;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.HomeBannerCallBack;
import unnamed.OpenOtherListType4Listener;
import unnamed.OpenOtherListType5Listener;
import unnamed.OpenOtherListType8Listener;
import unnamed.OpenWebviewType1Listener;
import unnamed.OpenWebviewType2Listener;
import unnamed.OpenWebviewType3Listener;
import unnamed.OpenWebviewType4Listener;
import unnamed.OpenNearSearchListener;
import unnamed.OpenPointHomeListener;
import unnamed.OpenChatNearListener;
import unnamed.CitySelectReceiver2;
import unnamed.ViewVisibilityTouchListener;
import unnamed.UnderDevelopmentToastListener;
import unnamed.OpenWelfareUrlListener;
import unnamed.OpenFoodListListener;
import unnamed.OpenSelectCityListener;
import unnamed.OpenOtherListType2Listener;
import unnamed.OpenOtherListType3Listener;

public class TabHomeActivity extends FLActivity {

	// UI Variable
	// top
	LinearLayout topContainer;
	/**
	 * Filled from the saved city name; a tap opens city selection.
	 */
	public TextView cityText;
	LinearLayout searchContainer;
	EditText searchEditText;
	public BannerLayout bannerLayout;

	// category
	RelativeLayout gridLayout1, gridLayout2, gridLayout3, gridLayout4,
			gridLayout5, gridLayout6, gridLayout7, gridLayout8, gridLayout9,
			gridLayout10, gridLayout11;
	public Button categoryButton1, categoryButton2, categoryButton3,
			categoryButton4, categoryButton5, categoryButton6,
			categoryButton7, categoryButton8, categoryButton9,
			categoryButton10, categoryButton11, categoryButton12,
			categoryButton13;
	/**
	 * Every service cell gets the short category height.
	 */
	RelativeLayout serviceLayout1, serviceLayout2, serviceLayout3;

	// bottom
	public Button bottomButton;

	// Value
	public String cityId;
	public String cityName;
	/**
	 * Set to 1 before the first back press and 2 after it; nothing here sets it back to 1.
	 */
	int exitState = 1;
	public ArrayList<HomeBanner> homeBanners;

	// CallBack
	public CallBack adCallBack = new HomeBannerCallBack(this);

	// Receiver
	BroadcastReceiver cityReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		// linkUi must run first, since bindList and ensureUI use the views it finds.
		linkUi();
		bindList();
		ensureUI();
		cityReceiver = new CitySelectReceiver2(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zallenor.select.city");
		this.registerReceiver(cityReceiver, filter);
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		this.unregisterReceiver(cityReceiver);
	}

	public void linkUi() {
		topContainer = (LinearLayout) findViewById(R.id.top_container);
		cityText = (TextView) findViewById(R.id.city_text);

		// Heights scale from a 320-wide design: tall cells get width*100/320 and short cells
		// width*48/320, using integer division after the multiply. For example, 720 gives 225 and
		// 108, and 1080 gives 337 and 162.
		int screenWidth = this.getWidth();

		LinearLayout.LayoutParams categoryPara1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, screenWidth * 100
						/ 320);
		// Each params object is shared by every cell it is given to, so a change to one changes
		// all of them.
		categoryPara1.weight = 1.0f;
		LinearLayout.LayoutParams categoryPara2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, screenWidth * 48
						/ 320);
		categoryPara2.weight = 1.0f;
		
		categoryButton1 = (Button) findViewById(R.id.category_button1);
		categoryButton2 = (Button) findViewById(R.id.category_button2);
		categoryButton3 = (Button) findViewById(R.id.category_button3);
		categoryButton4 = (Button) findViewById(R.id.category_button4);
		categoryButton5 = (Button) findViewById(R.id.category_button5);
		categoryButton6 = (Button) findViewById(R.id.category_button6);
		categoryButton7 = (Button) findViewById(R.id.category_button7);
		categoryButton8 = (Button) findViewById(R.id.category_button8);
		categoryButton9 = (Button) findViewById(R.id.category_button9);
		categoryButton10 = (Button) findViewById(R.id.category_button10);
		categoryButton11 = (Button) findViewById(R.id.category_button11);
		categoryButton12 = (Button) findViewById(R.id.category_button12);
		categoryButton13 = (Button) findViewById(R.id.category_button13);

		gridLayout1 = (RelativeLayout) findViewById(R.id.grid_layout1);
		gridLayout2 = (RelativeLayout) findViewById(R.id.grid_layout2);
		gridLayout3 = (RelativeLayout) findViewById(R.id.grid_layout3);
		gridLayout4 = (RelativeLayout) findViewById(R.id.grid_layout4);
		gridLayout5 = (RelativeLayout) findViewById(R.id.grid_layout5);
		gridLayout6 = (RelativeLayout) findViewById(R.id.grid_layout6);
		gridLayout7 = (RelativeLayout) findViewById(R.id.grid_layout7);
		gridLayout8 = (RelativeLayout) findViewById(R.id.grid_layout8);
		gridLayout9 = (RelativeLayout) findViewById(R.id.grid_layout9);
		gridLayout10 = (RelativeLayout) findViewById(R.id.grid_layout10);
		gridLayout11 = (RelativeLayout) findViewById(R.id.grid_layout11);
		
		serviceLayout1 = (RelativeLayout) findViewById(R.id.service_layout1);
		serviceLayout2 = (RelativeLayout) findViewById(R.id.service_layout2);

		// Grid cells 1, 5 and 6 get the tall height; every other grid cell and service cell gets
		// the short one.
		gridLayout1.setLayoutParams(categoryPara1);
		gridLayout6.setLayoutParams(categoryPara1);

		gridLayout2.setLayoutParams(categoryPara2);
		gridLayout3.setLayoutParams(categoryPara2);
		gridLayout4.setLayoutParams(categoryPara2);
		gridLayout5.setLayoutParams(categoryPara1);
		gridLayout7.setLayoutParams(categoryPara2);
		gridLayout8.setLayoutParams(categoryPara2);
		gridLayout9.setLayoutParams(categoryPara2);
		gridLayout10.setLayoutParams(categoryPara2);
		gridLayout11.setLayoutParams(categoryPara2);
		serviceLayout1.setLayoutParams(categoryPara2);
		serviceLayout2.setLayoutParams(categoryPara2);

		searchContainer = (LinearLayout) findViewById(R.id.search_container);
		searchEditText = (EditText) findViewById(R.id.search_edittext);

		bannerLayout = (BannerLayout) findViewById(R.id.banner_layout);

		bottomButton = (Button) findViewById(R.id.bottom_button);
		
		serviceLayout3 = (RelativeLayout) findViewById(R.id.service_layout3);
		serviceLayout3.setLayoutParams(categoryPara2);
	}

	public void bindList() {
		// One touch listener instance serves all thirteen category buttons and the bottom button.
		ViewVisibilityTouchListener touchListener = new ViewVisibilityTouchListener(
				this);
		categoryButton1.setOnTouchListener(touchListener);
		categoryButton2.setOnTouchListener(touchListener);
		categoryButton3.setOnTouchListener(touchListener);
		categoryButton4.setOnTouchListener(touchListener);
		categoryButton5.setOnTouchListener(touchListener);
		categoryButton6.setOnTouchListener(touchListener);
		categoryButton7.setOnTouchListener(touchListener);
		categoryButton8.setOnTouchListener(touchListener);
		categoryButton9.setOnTouchListener(touchListener);
		categoryButton10.setOnTouchListener(touchListener);
		categoryButton11.setOnTouchListener(touchListener);
		categoryButton12.setOnTouchListener(touchListener);
		categoryButton13.setOnTouchListener(touchListener);
		bottomButton.setOnTouchListener(touchListener);

		// Every category button first gets this listener. The lines below replace it on each
		// button that has its own target, because setOnClickListener keeps only the last listener
		// set. Only categoryButton9 is left with it.
		UnderDevelopmentToastListener developingListener = new UnderDevelopmentToastListener(
				this);
		
		categoryButton1.setOnClickListener(developingListener);
		categoryButton2.setOnClickListener(developingListener);
		categoryButton3.setOnClickListener(developingListener);
		categoryButton4.setOnClickListener(developingListener);
		categoryButton5.setOnClickListener(developingListener);
		categoryButton6.setOnClickListener(developingListener);
		categoryButton7.setOnClickListener(developingListener);
		categoryButton8.setOnClickListener(developingListener);
		categoryButton9.setOnClickListener(developingListener);
		categoryButton10.setOnClickListener(developingListener);
		categoryButton11.setOnClickListener(developingListener);
		categoryButton12.setOnClickListener(developingListener);
		categoryButton13.setOnClickListener(developingListener);
		
		bottomButton.setOnClickListener(new OpenWelfareUrlListener(this));
		categoryButton2.setOnClickListener(new OpenFoodListListener(this));
		cityText.setOnClickListener(new OpenSelectCityListener(this));
		categoryButton12.setOnClickListener(new OpenOtherListType2Listener(this));
		categoryButton10.setOnClickListener(new OpenOtherListType3Listener(this));
		categoryButton4.setOnClickListener(new OpenOtherListType4Listener(this));
		categoryButton3.setOnClickListener(new OpenOtherListType5Listener(this));
		categoryButton11.setOnClickListener(new OpenOtherListType8Listener(this));
		categoryButton1.setOnClickListener(new OpenWebviewType1Listener(this));
		categoryButton6.setOnClickListener(new OpenWebviewType2Listener(this));
		categoryButton7.setOnClickListener(new OpenWebviewType3Listener(this));
		categoryButton8.setOnClickListener(new OpenWebviewType4Listener(this));
		// The search field opens another screen on click, rather than being typed into here.
		searchEditText.setOnClickListener(new OpenNearSearchListener(this));
		categoryButton13.setOnClickListener(new OpenPointHomeListener(this));
		categoryButton5.setOnClickListener(new OpenChatNearListener(this));
	}

	public void ensureUI() {
		// City id and name come from preferences; the name is shown, and the id selects which ads
		// to load.
		cityId = mApp.getPreference("local.zallenor.cityid");
		cityName = mApp.getPreference("local.zallenor.city.name");
		cityText.setText(cityName);
		Api api = new Api(adCallBack, mApp);
		api.getAdList(cityId);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press only shows a hint; the second sends "com.zallenor.first" and then
		// finishes.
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
