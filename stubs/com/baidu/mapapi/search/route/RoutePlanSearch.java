// Stand-in for the Baidu map SDK's RoutePlanSearch: every driving search answers, on the main
// thread, that no route was found (RESULT_NOT_FOUND).
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class RoutePlanSearch {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetRoutePlanResultListener listener;

	public static RoutePlanSearch newInstance() {
		return new RoutePlanSearch();
	}

	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
		this.listener = listener;
	}

	/**
	 * The option is ignored; the real search queries Baidu's service.
	 */
	public boolean drivingSearch(DrivingRoutePlanOption option) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetDrivingRouteResult(new DrivingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND));
				}
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
	}
}
