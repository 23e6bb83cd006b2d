/*
 * Drives the location client. Every start command begins a fix, a timer task is scheduled every
 * five minutes, and each request posts a task that runs after the timeout. Fixes arrive in
 * onReceiveLocation, are saved as latitude and longitude preferences, and are passed to
 * MainApplication for its waiting listeners. START_STICKY asks the system to recreate the service
 * after it is killed.
 */
package com.zallenor.app;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

import java.util.Timer;

import unnamed.LocationHandler;
import unnamed.LocationTimerTask;
import unnamed.StopLocationRunnable;

/**
 * Background service that locates the user: every few minutes, and at once when the app asks
 * through MainApplication.requestLocation.
 */
public class ZalleNorService extends Service implements BDLocationListener {

	/**
	 * 5 * 60 * 1000 = 300000 ms, or five minutes. The first timer run is also delayed by this
	 * amount, so it does not fire at once.
	 */
	private static final long LOCATION_PERIOD = 5 * 60 * 1000;
	/**
	 * 30 * 1000 = 30000 ms after each request.
	 */
	private static final long LOCATION_TIMEOUT = 30 * 1000;

	public Handler locationHandler = new LocationHandler(this);
	private Handler handler = new Handler();
	private LocationClient locationClient;
	private Timer timer;

	@Override
	public void onCreate() {
		super.onCreate();
		locationClient = new LocationClient(getApplicationContext());
		locationClient.registerLocationListener(this);
		timer = new Timer();
		timer.schedule(new LocationTimerTask(this), LOCATION_PERIOD, LOCATION_PERIOD);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startLocation();
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void startLocation() {
		if (!locationClient.isStarted()) {
			locationClient.start();
		}
		// A request is issued even when the client was already running. Each call posts its own
		// delayed task, so two quick requests post two tasks.
		locationClient.requestLocation();
		handler.postDelayed(new StopLocationRunnable(this), LOCATION_TIMEOUT);
	}

	public void stopLocation() {
		locationClient.stop();
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		MainApplication app = (MainApplication) getApplication();
		if (location != null) {
			// Coordinates are stored as decimal text because the preferences here hold strings. A
			// null fix leaves the previously stored values in place.
			app.setPreference("local.zallenor.lat", location.getLatitude() + "");
			app.setPreference("local.zallenor.lng", location.getLongitude() + "");
		}
		// The fix is forwarded even when it is null, so waiting listeners receive an error instead
		// of staying queued.
		app.onReceiveLocation(location);
	}

	@Override
	public void onDestroy() {
		// The timer is cancelled first so no scheduled task runs once the client is stopped.
		timer.cancel();
		stopLocation();
		super.onDestroy();
	}
}
