/*
 * Fills CityList from the open-city JSON: a title row comes first, then each open city. The city
 * index map records the row number of the 热 header and of each city name. actionType 1 or 2 first
 * clears the rows, the map and currentIndex, and 3 appends. Paging is always switched off, and a
 * failure shows a retry layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.CityList;
import com.zallenor.app.type.OpenCityType;
import com.zallenor.app.widget.FLActivity;

public final class CityListLoadCallBack extends CallBack {
	final CityList list;
	public CityListLoadCallBack(CityList list2) {
		super();
		this.list = list2;
	}

	@Override
	public final void onSuccess(String t) {
		Gson g = new Gson();
		try {
			// If parsing throws, openCityInfo keeps its earlier value.
			list.openCityInfo = g.fromJson(t, OpenCityType.class);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		switch (list.actionType) {
		case 1:
		case 2:
			// 刷新
			list.mLVIsList.clear();
			list.mDataList.clear(); 
			list.currentIndex = 0;
			CityList.getCityIndexMap(list).clear();
		// Cases 1 and 2 fall through to here, so a refresh clears and then rebuilds.
		case 3:
			list.mDataList.add("title");
			// 热
			CityList.getCityIndexMap(list).put("热", list.currentIndex + 1);
			list.currentIndex++;
	
			if (list.openCityInfo != null) {
				list.mDataList.addAll(list.openCityInfo.openCity);
				if(list.openCityInfo.openCity.size()>0){
					for (int i = 0; i < list.openCityInfo.openCity.size(); i++) {
						list.currentIndex++;
							CityList.getCityIndexMap(list).put(list.openCityInfo.openCity.get(i).name,list.currentIndex);
					}
				}else{
					// An empty open-city list adds no city rows and shows a city-not-open message.
					list.showMessage("您搜索的城市暂未开通");
				}
			}
			break;
		}

		// Every city arrives in one response, so no further page is ever requested.
		list.setMorePage(false);
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String strMsg) {
		((FLActivity) list.mActivity)
				.showTipsLayout("连接失败", "请检查您的网络是否可用",
						"重试", new CityListRetryListener(this));
	}
}
