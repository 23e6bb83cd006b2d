/*
 * Builds a city picker from one Api.getOpenCity call made with the current latitude, longitude and
 * optional keyword. mDataList mixes the String "title", which becomes a header row with the
 * current city and a grid of hot cities, with OpenCitys groups, each shown as a titled block of
 * tappable city names. The header reads the public openCityInfo field, so that field must be set
 * before a title row is bound. Rows are assembled by hand from TextViews and LinearLayouts sized
 * in dp via metrics.density, each with a click listener built around this list and the city.
 */
package com.zallenor.app.list;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.SelectCityActivity;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.CityType;
import com.zallenor.app.type.OpenCityType;
import com.zallenor.app.type.OpenCityType.CurrentCity;
import com.zallenor.app.type.OpenCitys;
import com.zallenor.app.type.OpenCitys.Items;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CityListCallBack;
import unnamed.CityListClickListener;
import unnamed.CityListLoadCallBack;
import unnamed.CityPickListener;
import unnamed.CityTypeItemClickListener;
import unnamed.OpenCitysItemClickListener;

public class CityList extends MSPullListView {
	private MainApplication app;
	private final String tag = "CityList";
	private View.OnClickListener itemClickListener;
	public String keyword;//输入的查询关键字
	
	private double latitude;
	private double longitude;
	public OpenCityType openCityInfo;
	public int cityIndex;
	/**
	 * Maps a string key to a position. getl reads it, and getCityIndexMap returns the same map
	 * object.
	 */
	private HashMap<String, Integer> cityIndexMap=new HashMap<String, Integer>();
	/**
	 * The caller supplies metrics, which this list uses for every dp-to-pixel conversion.
	 */
	public CityList(PullToRefreshListView listView,
			Activity mActivity,double latitude,double longitude,DisplayMetrics metrics) {
		super(listView, 2, mActivity);
		this.app = ((FLActivity) mActivity).mApp;
		this.latitude=latitude;
		this.longitude=longitude;
		this.metrics=metrics;
		initStart();
	}
	
	/**
	 * Leaves latitude and longitude at 0.0, so the first getOpenCity call sends 0,0 and reGoc
	 * treats that pair as having no location.
	 */
	public CityList(PullToRefreshListView listView,
			Activity mActivity,DisplayMetrics metrics,int cityIndex) {
		super(listView, 2, mActivity);
		this.app = ((FLActivity) mActivity).mApp;
		this.metrics=metrics;
		this.cityIndex=cityIndex;
		initStart();
	}
	/**
	 * The coordinates are replaced before refreshStart, so the next getOpenCity request uses them.
	 */
	public void refresh(double latitude,double longitude) {
		this.latitude=latitude;
		this.longitude=longitude;
		refreshStart();
	}
	public void refresh() {
		refreshStart();
	}
	/**
	 * A non-empty keyword is sent to getOpenCity and hides the current-city block in the title
	 * row. Null or "" shows it again.
	 */
	public void Bykeyword(String key) {
        keyword=key;
        refreshStart();
}

	@Override
	public void ensureUi() {
		mPerpage = 10;// set pagecount
		super.ensureUi();
		itemClickListener = new CityListClickListener(this);
	}

	boolean firstLoad = true;
	public int currentIndex=0;
	@Override
	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// Each load is one request carrying no page number or mPerpage.
		new Api(callBack, app).getOpenCity(latitude, longitude, keyword);
	}

	public CallBack callBack = new CityListLoadCallBack(this);
	CallBack callBack2 = new CityListCallBack(this);
	
	public static MainApplication getApp(CityList list) {
		return list.app;
	}
	public static double getLatitude(CityList list) {
		return list.latitude;
	}
	public static double getLongitude(CityList list) {
		return list.longitude;
	}
	public static HashMap getCityIndexMap(CityList list) {
		return list.cityIndexMap;
	}
	@Override
	public MSListViewItem matchListItem(Object dataObj, int index) {
		MSListViewItem lvi = null;
		// equals is called on dataObj, so a null entry throws. A String other than "title" gets no
		// row, yet inGetView treats any String as the header.
		if (dataObj.equals("title")) {
			lvi = new MSListViewItem(index, mActivity,
					R.layout.city_list_title, itemClickListener);
		}else if (dataObj instanceof OpenCitys) {
			lvi=new MSListViewItem(index, mActivity, 
					R.layout.city_list_item, itemClickListener);
		}
		return lvi;
	}
	DisplayMetrics metrics;
	@Override
	public void inGetView(View v, int index) {
		super.inGetView(v, index);
		// These sizes are recomputed on every bind. For example, a screen 1080 px wide at density
		// 3.0 gives (1080 - 120) / 3 = 320 px per hot-city button.
		density=metrics.density;
		screenWidth=metrics.widthPixels;
		hotCityButtonWidth=(screenWidth-(int)(40*density))/3;
		if (mDataList.get(index) instanceof String) {
			
			TextView clTitle=(TextView) v.findViewById(R.id.city_list_title);
			hotCityContainer=(LinearLayout)v.findViewById(R.id.hot_city_container);
			currentCityLayout=(LinearLayout)
					v.findViewById(R.id.current_city_layout);
			if (keyword!= null&&keyword.length()>0) {
                currentCityLayout.setVisibility(View.GONE);
			}else{
				final CurrentCity currentCity=openCityInfo.currentCity;
	            // A current city named "定位失败" calls reGoc and leaves the title unset. Id 0 shows
	            // the name with "（暂未开通）" and attaches no click listener.
	            if (currentCity.name.equals("定位失败")) {
					reGoc();//重新定位
				}else if (currentCity.id==0) {
					clTitle.setText(currentCity.name+"（暂未开通）");
				}else{
					clTitle.setText(currentCity.name);
					clTitle.setOnClickListener(new CityPickListener(this, currentCity));
				}
	            // hotCityContainer is cleared first, so each rebind of the title row shows one set of
	            // hot cities.
	            hotCityContainer.removeAllViews();
	            addHotCities(openCityInfo.hotCity);
	            currentCityLayout.setVisibility(View.VISIBLE);
			}
			
		}else if (mDataList.get(index) instanceof OpenCitys) {
			OpenCitys opCityInfo=(OpenCitys) mDataList.get(index);
			
			TextView cityIT=(TextView) v.findViewById(R.id.item_title);
			openCityContainer=(LinearLayout)
					v.findViewById(R.id.open_city_container);
			cityIT.setText(opCityInfo.name+"");
			addOpenCitys(opCityInfo.items);
		}
	}
	LinearLayout hotCityContainer;
	LinearLayout currentCityLayout;
	int screenWidth;
	int hotCityButtonWidth;
	float density;
	LinearLayout openCityContainer;
	
	/**
	 * Rebuilds openCityContainer from scratch. Each item becomes a 44dp-high TextView with a 10dp
	 * left margin, followed by a 0.5dp divider truncated to whole pixels.
	 */
	private void addOpenCitys(ArrayList<Items> items) {
		openCityContainer.removeAllViews();
		for(int i=0;i<items.size();i++){
			TextView cityItemName=new TextView(mContext);
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int)(44*metrics.density));
			params.leftMargin=(int)(10*metrics.density);
			cityItemName.setLayoutParams(params);
			cityItemName.setBackgroundResource(2131361818);
			cityItemName.setGravity(Gravity.CENTER_VERTICAL);
			cityItemName.setText(items.get(i).name);
			cityItemName.setTextSize(16);
			cityItemName.setTextColor(Color.parseColor("#333333"));
			// The listener receives the whole items list and this entry's index i.
			cityItemName.setOnClickListener(new OpenCitysItemClickListener(this, items, i));
			//接下来放个分割线
			View v=new View(mContext);
			LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int)(0.5*metrics.density));
			v.setLayoutParams(params2);
			v.setBackgroundColor(mContext.getResources().getColor(R.color.listview_divider));
			openCityContainer.addView(cityItemName);
			openCityContainer.addView(v);
		}
	}

	/**
	 * Lays the cities out in horizontal rows of three. The first row is added before the loop, and
	 * a new row with an 8dp top margin starts at indices 3, 6, 9 and so on. With 7 cities the rows
	 * hold 0–2, 3–5 and 6. An empty list still adds one empty row.
	 */
	private void addHotCities(ArrayList<CityType> hotCity) {
		LinearLayout hotCityItem=new LinearLayout(mContext);
		LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		hotCityItem.setLayoutParams(params1);
		hotCityItem.setOrientation(LinearLayout.HORIZONTAL);
		hotCityContainer.addView(hotCityItem);
		TextView cityName;
		for(int i=0;i<hotCity.size();i++){
			cityName=new TextView(mContext);
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
					hotCityButtonWidth, (int)(38*metrics.density));
			params.leftMargin=(int)(10*metrics.density);
			cityName.setLayoutParams(params);
			cityName.setBackgroundResource(R.drawable.shap_grayline_city);
			cityName.setTextColor(mContext.getResources().getColorStateList(2131361815));
			cityName.setGravity(Gravity.CENTER);
			cityName.setText(hotCity.get(i).name);
			cityName.setTextSize(16);
			cityName.setTextColor(Color.parseColor("#333333"));
			cityName.setOnClickListener(new CityTypeItemClickListener(this, hotCity, i));
			if(i>2){
				if(i%3==0){
					hotCityItem=new LinearLayout(mContext);
					LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					params2.topMargin=(int)(8*metrics.density);
					hotCityItem.setLayoutParams(params2);
					hotCityItem.setOrientation(LinearLayout.HORIZONTAL);
					hotCityContainer.addView(hotCityItem);
				}
			}
			hotCityItem.addView(cityName);
		}
	}
	/**
	 * Only a coordinate pair of exactly 0,0 calls autoLocation, and the cast requires the hosting
	 * activity to be a SelectCityActivity.
	 */
	public void reGoc(){//重新定位
		if (latitude==0&&longitude==0) {
			((SelectCityActivity)mActivity).autoLocation();
		}
	}
	/**
	 * Returns the position mapped to s, or -1 when s is not a key in cityIndexMap.
	 */
	public int getl(String s) {
        int index=-1;
        if(cityIndexMap.containsKey(s)){
                index=cityIndexMap.get(s);
        }
        return index;
}
}
