// Stand-in for the Baidu location SDK's LocationClient: once started, each requestLocation hands
// the place the settings give (see BDLocation) to the registered listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class LocationClient {
	private final ArrayList<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Only sets the flag, so no fix comes until requestLocation, whereas Baidu's client starts
	 * locating here, according to its options.
	 */
	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	// 0: a fix is on its way; 1: the client is not started.
	public int requestLocation() {
		if (!started) {
			return 1;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!started) {
					return;
				}
				BDLocation location = BDLocation.fromSettings();
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(location);
				}
			}
		});
		return 0;
	}
}
