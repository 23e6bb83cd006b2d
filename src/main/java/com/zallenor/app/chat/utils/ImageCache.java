/*
 * Keeps decoded bitmaps in one process-wide memory cache keyed by string. getInstance builds the
 * single instance lazily under the class lock, and put and get pass straight to an LruCache that
 * evicts the least recently used bitmaps once their bytes pass an eighth of the maximum heap.
 */
package com.zallenor.app.chat.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Decoded big pictures by their local path, in memory (an eighth of the heap at most).
 */
public class ImageCache {
	private static ImageCache instance;

	private final LruCache<String, Bitmap> cache;

	private ImageCache() {
		int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
		cache = new LruCache<String, Bitmap>(maxSize) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				// Counted in bytes to match the byte budget, so a bitmap of 100 rows at 400 bytes
				// a row counts 40000.
				return value.getRowBytes() * value.getHeight();
			}
		};
	}

	public static synchronized ImageCache getInstance() {
		if (instance == null) {
			instance = new ImageCache();
		}
		return instance;
	}

	public Bitmap put(String key, Bitmap value) {
		return cache.put(key, value);
	}

	public Bitmap get(String key) {
		return cache.get(key);
	}
}
