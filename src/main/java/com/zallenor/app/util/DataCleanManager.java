/*
 * Measures and empties the internal cache folder and, when external storage is mounted, the
 * external one too. Both operations walk the folders recursively.
 */
package com.zallenor.app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache folders (internal and, when mounted, external).
 */
public class DataCleanManager {

	/**
	 * The size of the cache folders, e.g. "0KB", "512.5KB", "1.25MB".
	 */
	public static String getTotalCacheSize(Context context) {
		long size = getFolderSize(context.getCacheDir());
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// getExternalCacheDir may return null; getFolderSize then counts it as 0.
			size += getFolderSize(context.getExternalCacheDir());
		}
		return getFormatSize(size);
	}

	/**
	 * Deletes everything in the cache folders; the folders stay.
	 */
	public static void clearAllCache(Context context) {
		deleteContents(context.getCacheDir());
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			deleteContents(context.getExternalCacheDir());
		}
	}

	private static void deleteContents(File dir) {
		if (dir == null || !dir.isDirectory()) {
			return;
		}
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			// Children are emptied before the entry itself is deleted, because File.delete fails
			// on a folder that is not empty.
			deleteContents(f);
			f.delete();
		}
	}

	private static long getFolderSize(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		// A plain file adds its own length; a folder adds the sizes of all entries below it.
		if (!file.isDirectory()) {
			return file.length();
		}
		long size = 0;
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				size += getFolderSize(f);
			}
		}
		return size;
	}

	private static String getFormatSize(double size) {
		double kb = size / 1024;
		// Example: 1536 bytes gives kb 1.5 and mb under 1, so the result is "1.5KB". Anything
		// under 1024 bytes is "0KB".
		if (kb < 1) {
			return "0KB";
		}
		double mb = kb / 1024;
		if (mb < 1) {
			return round(kb) + "KB";
		}
		double gb = mb / 1024;
		if (gb < 1) {
			return round(mb) + "MB";
		}
		return round(gb) + "GB";
	}

	private static String round(double value) {
		// HALF_UP at two places, then stripTrailingZeros: 1.250 becomes "1.25" and 2.00 becomes
		// "2".
		return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}
}
