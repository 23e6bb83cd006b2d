/*
 * Callback pair for a location request: a BDLocation on success, otherwise an integer status.
 */
package com.zallenor.app.widget;

import com.baidu.location.BDLocation;

public abstract class onReceiveLocationListener {
	abstract public void onReceiveLocation(BDLocation location);

	abstract public void onReceiveError(int status);
}
