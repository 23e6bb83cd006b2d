/*
 * Reads a string from the application's manifest meta-data and stores the push bound flag in the
 * default shared preferences.
 */
package com.zallenor.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * Push helpers: the push key from the manifest and the bound flag.
 */
public class PushUtils {

	/**
	 * The string meta-data named metaKey of the application in the manifest, or null.
	 */
	public static String getMetaValue(Context context, String metaKey) {
		if (context == null || metaKey == null) {
			return null;
		}
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			if (metaData != null) {
				// getString returns null when the key is missing or the value is not a string, for
				// example a meta-data value that is a number.
				return metaData.getString(metaKey);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Records whether this device is bound to the push service.
	 */
	public static void setBind(Context context, boolean flag) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// commit writes at once and blocks the calling thread until the write is done.
		sp.edit().putBoolean("bind_flag", flag).commit();
	}
}
