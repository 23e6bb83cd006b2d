// Stand-in for the Baidu map SDK's overlayutil OverlayManager: adds a group of overlays to a map.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.OverlayOptions;

import java.util.List;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
	BaiduMap mBaiduMap;

	public OverlayManager(BaiduMap baiduMap) {
		mBaiduMap = baiduMap;
	}

	public abstract List<OverlayOptions> getOverlayOptions();

	/**
	 * Unlike the real manager, overlays added before are not removed first.
	 */
	public final void addToMap() {
		for (OverlayOptions options : getOverlayOptions()) {
			mBaiduMap.addOverlay(options);
		}
	}

	// Nothing is drawn, so there is no view to fit.
	public void zoomToSpan() {
	}
}
