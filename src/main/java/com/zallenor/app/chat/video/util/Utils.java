/*
 * Reports whether the device's API level is at least Honeycomb or at least Jelly Bean, by
 * comparing Build.VERSION.SDK_INT.
 */
package com.zallenor.app.chat.video.util;

import android.os.Build;

/**
 * Platform version checks.
 */
public class Utils {
	private Utils() {
	}

	public static boolean hasHoneycomb() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	public static boolean hasJellyBean() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}
}
