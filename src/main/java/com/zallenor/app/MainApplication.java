package com.zallenor.app;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.WindowManager;

import com.baidu.location.BDLocation;
import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.widget.onReceiveLocationListener;

import java.util.ArrayList;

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
		instance = this;
		pref = getSharedPreferences("zallenor", MODE_PRIVATE);
		hxSDKHelper.onInit(this);
	}

	public SharedPreferences getPref() {
		return pref;
	}

	public String getPreference(String key) {
		return pref.getString(key, "");
	}

	public void setPreference(String key, String value) {
		pref.edit().putString(key, value).commit();
	}

	public void setPreference(String key, boolean value) {
		pref.edit().putBoolean(key, value).commit();
	}

	public String getToken() {
		return getPreference("local.zallenor.token");
	}

	public boolean isLogged() {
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
		locationListeners.add(listener);
		startService(new Intent(this, ZalleNorService.class).putExtra("locate", true));
	}

	public void onReceiveLocation(BDLocation location) {
		ArrayList<onReceiveLocationListener> listeners = new ArrayList<onReceiveLocationListener>(locationListeners);
		locationListeners.clear();
		for (onReceiveLocationListener listener : listeners) {
			if (location == null) {
				listener.onReceiveError(0);
			} else {
				listener.onReceiveLocation(location);
			}
		}
	}
}
