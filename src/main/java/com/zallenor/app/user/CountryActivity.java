/*
 * Shows a province picker. linkUiVar displays the "provinceName" saved in the "user" preferences,
 * and ensureUi shows a loading layout and requests the province list with callBack16.
 * setCertification turns a province list into one tappable row per entry. onCreate runs these in
 * order, then registers finishReceiver for the "to.finish" action, which onDestroy unregisters.
 */
package com.zallenor.app.user;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.ProvinceType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CountryCloseListener;
import unnamed.CountryEmptyListener;
import unnamed.CountryFinishReceiver;
import unnamed.CountryLoadCallBack;
import unnamed.CountryProvinceOpenListener;

public class CountryActivity extends FLActivity {

	private LayoutInflater inflater;
	private LinearLayout provinceLayout;
	private LinearLayout emptyLayout;
	private TextView provinceText;
	private SharedPreferences prefs;
	private ImageButton backButton;
	/**
	 * Null until onCreate assigns it after ensureUi; onDestroy unregisters this same instance.
	 */
	BroadcastReceiver finishReceiver = null;

	CallBack callBack16 = new CountryLoadCallBack(this);

	public ArrayList<ProvinceType> provinces = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		navSetContentView(R.layout.country_layout);
		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		finishReceiver = new CountryFinishReceiver(CountryActivity.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.finish");
		registerReceiver(finishReceiver, filter);
	}

	@Override
	public void linkUiVar() {

		backButton = (ImageButton) findViewById(R.id.btn_close);

		provinceLayout = (LinearLayout) findViewById(R.id.province_layout);
		emptyLayout = (LinearLayout) findViewById(R.id.country_layout);
		prefs = getSharedPreferences("user", MODE_PRIVATE);
		provinceText = (TextView) findViewById(R.id.default_province);
		// An empty or absent "provinceName" both read as "" here, so either case shows "暂无".
		if (prefs.getString("provinceName", "").length() > 0) {
			provinceText.setText(prefs.getString("provinceName", ""));
		} else {
			provinceText.setText("暂无");
		}

	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new CountryCloseListener(
				CountryActivity.this));
		emptyLayout.setOnClickListener(new CountryEmptyListener(
				CountryActivity.this));

	}

	@Override
	public void ensureUi() {
		setNavbarTitleText("选择省份");
		// The loading layout is shown before the request starts; nothing in this method hides it
		// again.
		showLoadingLayout("努力加载中...");

		new Api(callBack16, mApp).get_province();

	}

	public void setCertification(ArrayList<ProvinceType> provinceTypes) {
		// Old rows are removed first, so a second call rebuilds the list instead of duplicating
		// it; the inflater set in onCreate must already exist.
		provinceLayout.removeAllViews();
		for (int i = 0; i < provinceTypes.size(); i++) {
			View convertView = inflater.inflate(R.layout.address_one_item, null);
			LinearLayout provinceTypeLayout = (LinearLayout) convertView
					.findViewById(R.id.item_layout);
			TextView provinceTypeName = (TextView) convertView
					.findViewById(R.id.item_name);
			provinceTypeName.setText(provinceTypes.get(i).name);
			// Each listener gets the whole list plus its row index, e.g. the third row is given
			// provinceTypes and index 2.
			provinceTypeLayout.setOnClickListener(new CountryProvinceOpenListener(
					CountryActivity.this, provinceTypes, i));
			provinceLayout.addView(convertView);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(finishReceiver);
	}
}
