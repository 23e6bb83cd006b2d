/*
 * Holds process-wide state: a private preferences file for settings and login data, the chat
 * helper, and a queue of one-shot location listeners. onCreate sets the static instance first, so
 * getInstance returns null until the system has created the application. A location request queues
 * a listener and sends ZalleNorService a start command with the "locate" extra. The service
 * reports back through onReceiveLocation, which empties the queue and gives every waiting listener
 * the same answer.
 */
package com.zallenor.app;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.WindowManager;

import com.baidu.location.BDLocation;
import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.widget.onReceiveLocationListener;

import java.io.File;
import java.util.ArrayList;

import unnamed.DownloadCompleteReceiver;

/**
 * The application: local preferences, login state, the chosen city and the location requests
 * that ZalleNorService answers.
 */
public class MainApplication extends Application {

	private static MainApplication instance;
	private SharedPreferences pref;
	private WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
	private final ArrayList<onReceiveLocationListener> locationListeners = new ArrayList<onReceiveLocationListener>();
	public DemoHXSDKHelper hxSDKHelper = new DemoHXSDKHelper();

	public static MainApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the chat helper and image loader start, so anything they reach through
		// getInstance already finds this object.
		instance = this;
		pref = getSharedPreferences("zallenor", MODE_PRIVATE);
		hxSDKHelper.onInit(this);
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));
		// 新版本下载完成后安装
		registerReceiver(new DownloadCompleteReceiver(this), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	public void installPackage(File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// FLAG_ACTIVITY_NEW_TASK is required because this starts an activity from the application
		// context rather than from an activity.
		startActivity(intent);
	}

	public SharedPreferences getPref() {
		return pref;
	}

	public String getPreference(String key) {
		return pref.getString(key, "");
	}

	public void setPreference(String key, String value) {
		// commit writes synchronously before returning; each overload writes exactly one key per
		// call.
		pref.edit().putString(key, value).commit();
	}

	public void setPreference(String key, boolean value) {
		pref.edit().putBoolean(key, value).commit();
	}

	public String getToken() {
		return getPreference("local.zallenor.token");
	}

	public boolean isLogged() {
		// Being logged in means only that a non-empty token is stored, so a missing token counts
		// as logged out.
		return !TextUtils.isEmpty(getToken());
	}

	public boolean isCityed() {
		return !TextUtils.isEmpty(getPreference("local.zallenor.cityid"));
	}

	// 退出聊天服务器
	public void logout() {
		hxSDKHelper.logout(null);
	}

	public WindowManager.LayoutParams getWindowParams() {
		return windowParams;
	}

	public void startService() {
		startService(new Intent(this, ZalleNorService.class));
	}

	// 定位一次，结果交给listener
	public void requestLocation(onReceiveLocationListener listener) {
		// Listeners accumulate until the next result, and the service is asked again on each call.
		// Three requests made before one answer arrives all receive that single answer.
		locationListeners.add(listener);
		startService(new Intent(this, ZalleNorService.class).putExtra("locate", true));
	}

	public void onReceiveLocation(BDLocation location) {
		// The copy is taken and the list cleared before any callback runs. A listener that calls
		// requestLocation again is therefore queued for the next fix, and the loop never sees its
		// list change under it.
		ArrayList<onReceiveLocationListener> listeners = new ArrayList<onReceiveLocationListener>(locationListeners);
		locationListeners.clear();
		for (onReceiveLocationListener listener : listeners) {
			// A null location reaches every waiting listener as onReceiveError with code 0, never
			// as a location.
			if (location == null) {
				listener.onReceiveError(0);
			} else {
				listener.onReceiveLocation(location);
			}
		}
	}
}
