// Stand-in for the Baidu map SDK's BaiduMapNavigation: the Baidu map app is never installed here.
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {
	public static void openBaiduMapNavi(NaviPara para, Context context) throws BaiduMapAppNotSupportNaviException {
		throw new BaiduMapAppNotSupportNaviException("Baidu map app not installed");
	}

	// There is no map app to fetch: does nothing.
	public static void getLatestBaiduMapApp(Context context) {
	}
}
