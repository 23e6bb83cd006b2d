// Stand-in for the Baidu map SDK's PoiSearch: every search answers, on the main thread, that
// nothing was found (RESULT_NOT_FOUND).
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetPoiSearchResultListener listener;

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	/**
	 * The option is ignored; the real search queries Baidu's service.
	 */
	public boolean searchInCity(PoiCitySearchOption option) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetPoiResult(new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND));
				}
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
	}
}
