// Stand-in for the Baidu map SDK's DrivingRouteResult.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
	public DrivingRouteResult(ERRORNO error) {
		super(error);
	}

	/**
	 * Always empty here.
	 */
	public List<DrivingRouteLine> getRouteLines() {
		return new ArrayList<DrivingRouteLine>();
	}
}
