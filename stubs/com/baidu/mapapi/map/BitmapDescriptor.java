// Stand-in for the Baidu map SDK's BitmapDescriptor: an icon reference; no bitmap is loaded.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
	BitmapDescriptor() {
	}

	public void recycle() {
	}
}
