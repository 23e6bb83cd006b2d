/*
 * Shows the cities of the region whose id arrives as the "id" intent extra, along with the city
 * saved in the "user" preferences. onCreate looks up views, then attaches listeners, then starts
 * the request, because each later step reads fields the earlier one fills. The get_city reply goes
 * to CountryProvinceLoadCallBack, which holds this activity and can pass a list to
 * setCertification to build the rows. A receiver for the "to.finish" action is kept from onCreate
 * to onDestroy.
 */
package com.zallenor.app.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.CityType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CountryProvinceLoadCallBack;
import unnamed.CountryProvinceEmptyListener;
import unnamed.CountryProvinceCityOpenListener;
import unnamed.CountryProvinceFinishReceiver;

public class CountryProvinceActivity extends FLActivity {
	private LinearLayout cityListLayout;//城市
	private LinearLayout selectButtonLayout;//所有城市
	private LayoutInflater inflater;
	private SharedPreferences prefs;
	private TextView cityNameText;
	
	public ArrayList<CityType> cities=null;
	BroadcastReceiver finishReceiver = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.TAG=TAG;
        this.navSetContentView(R.layout.activity_countryprovince);
        
        inflater=(LayoutInflater)mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
        
        finishReceiver = new CountryProvinceFinishReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.finish");
		this.registerReceiver(finishReceiver, filter);
    }
    @Override
	public void linkUiVar() {
		cityListLayout=(LinearLayout)this.findViewById(R.id.activity_countryprovince_list);
		
		selectButtonLayout=(LinearLayout)this.findViewById(R.id.activity_country_select_layout);
		prefs = this.getSharedPreferences("user", Context.MODE_PRIVATE);    
		cityNameText=(TextView)this.findViewById(R.id.infomation_province_text);
		// getString falls back to "" for a missing key, so an absent and an empty cityName both
		// show the "暂无" placeholder.
		if(prefs.getString("cityName", "").length()>0)
		{
			cityNameText.setText(prefs.getString("cityName", ""));
		}else
		{
			cityNameText.setText("暂无");
		}
	}
	@Override
	public void bindListener() {
		selectButtonLayout.setOnClickListener(new CountryProvinceEmptyListener(this));
	}
	@Override
	public void ensureUi() {		
		this.setNavbarTitleText("选择城市");
		// -1 marks a missing extra: without "id" nothing is requested and the list stays empty,
		// while any other value, 0 included, is sent to get_city.
		int id=this.getIntent().getIntExtra("id", -1);
		if(id!=-1)
		{
			this.showLoadingLayout("努力加载中..."); 
			Api api=new Api(apiCallBack,mApp);
			api.get_city(id);
		}
	}
	
	/**
	 * Field initializers run during construction, so this already exists when ensureUi runs in
	 * onCreate even though it is declared below ensureUi.
	 */
	CallBack apiCallBack=new CountryProvinceLoadCallBack(this);
	public void setCertification(final ArrayList<CityType> cities) {
		// Clearing first makes a repeat call replace the rows instead of appending; an empty list
		// leaves no rows, and a null list throws at size(). Each row's listener holds the whole
		// list plus its own index, so with three cities the middle row gets i = 1.
		cityListLayout.removeAllViews();
		for (int i = 0; i < cities.size(); i++) {
			View convertView = inflater.inflate(R.layout.row_classify_city,null);
			LinearLayout rowLayout = (LinearLayout) convertView.findViewById(R.id.row_classify_city_layout);
			TextView nameText = (TextView) convertView
					.findViewById(R.id.row_classify_city_name);
			nameText.setText(cities.get(i).name);
			rowLayout.setOnClickListener(new CountryProvinceCityOpenListener(this,cities,i));
			cityListLayout.addView(convertView);
		}
	}
    
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; without it the receiver stays registered after
		// the activity is destroyed.
		unregisterReceiver(finishReceiver);
	}
	
}
