/*
 * Shows a pull-to-refresh list of place-search results that come from the Baidu map PoiSearch
 * passed in, not from Api. asyncData starts a city search for the stored city and keyword, and the
 * reply arrives in onGetPoiResult. That method copies each PoiInfo's name and address into
 * POIResultType items and either replaces mDataList or appends to it, depending on actionType. It
 * then sets paging and the finished state. Each row shows the item's position, name and address.
 */
package com.zallenor.app.list;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zallenor.app.MainApplication;
import com.zallenor.app.R;
import com.zallenor.app.map.POISearchActivity;
import com.zallenor.app.type.POIResultType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.POISearchListCallBack;
import unnamed.POISearchListNoOpClickListener;

public class POISearchlist extends MSPullListView implements OnGetPoiSearchResultListener {

	@SuppressWarnings("unused")
	private final String tag = "demo";
	boolean firstLoad = true;

	CallBack callBack = new POISearchListCallBack(this);
	private MainApplication app;
	private View.OnClickListener itemClickListener;

	String district = "", city = "", keyword = "";
	PoiSearch poiSearch = null;
	ArrayList<POIResultType> results;

	public POISearchlist(PullToRefreshListView mLv, POISearchActivity activity, PoiSearch s, String district, String city, String keyword) {
		super(mLv, 2, activity);
		this.poiSearch = s;
		// The list registers itself on the shared PoiSearch, so search replies come to
		// onGetPoiResult.
		poiSearch.setOnGetPoiSearchResultListener(this);
		this.keyword = keyword;
		this.district = district;
		this.city = city;
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();

		itemClickListener = new POISearchListNoOpClickListener(POISearchlist.this);
	}

	@Override
	public void inGetView(View view, int position) {

		super.inGetView(view, position);
		Object item = mDataList.get(position);

		// 判断item类型

		if (item instanceof POIResultType) {
			POIResultType categoryItem = (POIResultType) item;

			TextView txt = (TextView) view.findViewById(R.id.poiresult_txt);
			// Numbering uses the raw position, so the first row reads "0. " plus the name, with
			// the address on the next line.
			txt.setText(position + ". " + categoryItem.name + "\n" + categoryItem.address);

		}

	}

	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		if (item instanceof POIResultType) {
			return new MSListViewItem(position, mActivity, R.layout.listitem_poiresult, itemClickListener);
		} else
			return null;

	}

	@Override
	public void asyncData() {

		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		// The search's page number is page shifted down by one, so page 1 requests pageNum 0.
		poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword).pageNum(page - 1));

	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
	}

	@Override
	public void onGetPoiResult(PoiResult result) {

		// A null result or no match shows a message and ends the loading state.
		if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			showMessage("未找到结果");
			setFinish();
			((FLActivity) mActivity).dismissLoadingLayout();
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// results collects this reply's items; it is emptied before each reply is added.
			if (results == null) {
				results = new ArrayList<POIResultType>();
			}
			results.clear();
			for (PoiInfo poi : result.getAllPoi()) {
				POIResultType poiResult = new POIResultType();
				poiResult.name = poi.name;
				poiResult.address = poi.address;
				results.add(poiResult);
			}
			// Action types 1 and 2 clear both lists and then fall through into 3, so they replace
			// the data, while 3 only appends. Any other type adds nothing.
			switch (actionType) {
			case 1:
			case 2:
				mLVIsList.clear();
				mDataList.clear();
			case 3:// 追加数据
				if (results != null) {
					mDataList.addAll(results);
				}
				break;
			default:
				break;
			}
			// 当前数据集已经小于分页设定，则禁用自动分页
			if (results != null && results.size() >= mPerpage) {
				// A full page means more may follow. With mPerpage 10, ten results turn paging on
				// and seven turn it off.
				results = null;
				setMorePage(true);
			} else
				setMorePage(false);
			setFinish();
			((FLActivity) mActivity).dismissLoadingLayout();
		} else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

			// 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
			String strInfo = "在";
			// Builds the message from the suggested cities, each followed by a comma. Cities A and
			// B give 在A,B,找到结果.
			for (CityInfo cityInfo : result.getSuggestCityList()) {
				strInfo += cityInfo.city;
				strInfo += ",";
			}
			strInfo += "找到结果";
			showMessage(strInfo);

		}
		// Every reply other than NO_ERROR that gets this far, including the ambiguous-keyword
		// case, also ends the loading state. RESULT_NOT_FOUND has already returned above.
		if (result.error != SearchResult.ERRORNO.NO_ERROR) {
			setFinish();
			((FLActivity) mActivity).dismissLoadingLayout();
		}

	}
}
