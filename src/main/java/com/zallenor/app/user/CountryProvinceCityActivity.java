/*
 * Shows the areas of the city whose id comes as the "id" intent extra, with the saved
 * "districtName" from the "user" preferences as the current choice. onCreate runs view lookup,
 * listener binding and the request in that order, since each later step reads fields set by the
 * earlier one. CountryProvinceCityLoadCallBack receives the get_area reply and holds this
 * activity, whose setCertification turns an area list into tappable rows.
 */
package com.zallenor.app.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.AreaType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CountryProvinceCityLoadCallBack;
import unnamed.CountryProvinceCityEmptyListener;
import unnamed.CountryProvinceCityAreaSelectListener;

public class CountryProvinceCityActivity extends FLActivity {
	private LinearLayout listLayout;
	private LinearLayout selectButtonLayout;
	
	private LayoutInflater inflater;
	private SharedPreferences prefs;
	private TextView districtNameText;
	
	public ArrayList<AreaType> areas=null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.navSetContentView(R.layout.activity_countryprovincecity);
        
        inflater=(LayoutInflater)mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
    }
    @Override
	public void linkUiVar() {
		listLayout=(LinearLayout)this.findViewById(R.id.activity_countryprovince_list);
		
		selectButtonLayout=(LinearLayout)this.findViewById(R.id.activity_country_select_layout);
		prefs = this.getSharedPreferences("user", Context.MODE_PRIVATE);    
		districtNameText=(TextView)this.findViewById(R.id.infomation_province_text);
		// A missing key and an empty name both read as "", so either way "暂无" is shown.
		if(prefs.getString("districtName", "").length()>0)
		{
			districtNameText.setText(prefs.getString("districtName", ""));
		}else
		{
			districtNameText.setText("暂无");
		}
	}
	@Override
	public void bindListener() {
		selectButtonLayout.setOnClickListener(new CountryProvinceCityEmptyListener(this));
	}
	@Override
	public void ensureUi() {
		this.setNavbarTitleText("选择区域");
		int id=this.getIntent().getIntExtra("id", -1);
		// Without the extra, the default -1 skips the request and leaves the list empty; an id of
		// 0 is still sent.
		if(id!=-1)
		{
			this.showLoadingLayout("努力加载中..."); 
			Api api=new Api(apiCallBack,mApp);
			api.get_area(id);
		}	
	}
	CallBack apiCallBack=new CountryProvinceCityLoadCallBack(this);

	public void setCertification(final ArrayList<AreaType> areas) {
		// Rows are rebuilt from scratch on each call, and the row for area i gets a listener
		// holding the list and index i, so a five-area list yields indexes 0 to 4.
		listLayout.removeAllViews();
		for (int i = 0; i < areas.size(); i++) {
			View convertView = inflater.inflate(R.layout.row_classify_city,null);
			LinearLayout rowLayout = (LinearLayout) convertView.findViewById(R.id.row_classify_city_layout);
			TextView nameText = (TextView) convertView.findViewById(R.id.row_classify_city_name);
			nameText.setText(areas.get(i).name);
			rowLayout.setOnClickListener(new CountryProvinceCityAreaSelectListener(this, areas, i));
			listLayout.addView(convertView);
		}
	}
    @Override
	protected void onResume() {
		super.onResume();
	}
}
