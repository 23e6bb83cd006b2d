/*
 * Holds decoded thumbnail drawables in a memory LruCache sized in kilobytes. The cache survives
 * configuration changes: getInstance stores it in a view-less retained fragment found by tag in
 * the given fragment manager and returns the stored one on later calls. ImageCacheParams sets the
 * size before the first call, and ImageWorker reads and writes the cache through addBitmapToCache
 * and getBitmapFromMemCache.
 */
package com.zallenor.app.chat.video.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.LruCache;

/**
 * A memory cache of decoded thumbnails that outlives its screen's configuration changes: it is
 * kept by a retained fragment of the screen's fragment manager.
 */
public class ImageCache {
	private static final String TAG = "ImageCache";

	private final LruCache<String, BitmapDrawable> memoryCache;

	private ImageCache(ImageCacheParams cacheParams) {
		memoryCache = new LruCache<String, BitmapDrawable>(cacheParams.memCacheSize) {
			// size in kilobytes
			@Override
			protected int sizeOf(String key, BitmapDrawable value) {
				Bitmap bitmap = value.getBitmap();
				// Kilobytes, to match memCacheSize. A bitmap of 100 rows at 400 bytes a row is
				// 40000 / 1024 = 39. Anything under 1 KB is counted as 1, so every entry uses some
				// of the budget.
				int size = bitmap.getRowBytes() * bitmap.getHeight() / 1024;
				return size == 0 ? 1 : size;
			}
		};
	}

	/**
	 * The cache kept for this fragment manager, made with these parameters the first time.
	 */
	public static ImageCache getInstance(FragmentManager fragmentManager, ImageCacheParams cacheParams) {
		// cacheParams is read only when this fragment manager holds no cache yet; later calls
		// return the existing cache whatever sizes they pass.
		RetainFragment retainFragment = findOrCreateRetainFragment(fragmentManager);
		ImageCache imageCache = (ImageCache) retainFragment.getObject();
		if (imageCache == null) {
			imageCache = new ImageCache(cacheParams);
			retainFragment.setObject(imageCache);
		}
		return imageCache;
	}

	private static RetainFragment findOrCreateRetainFragment(FragmentManager fm) {
		RetainFragment retainFragment = (RetainFragment) fm.findFragmentByTag(TAG);
		if (retainFragment == null) {
			retainFragment = new RetainFragment();
			// commitAllowingStateLoss lets the fragment be added even after the activity's state
			// has been saved, when commit() would throw.
			fm.beginTransaction().add(retainFragment, TAG).commitAllowingStateLoss();
		}
		return retainFragment;
	}

	public void addBitmapToCache(String data, BitmapDrawable value) {
		if (data == null || value == null) {
			return;
		}
		memoryCache.put(data, value);
	}

	public BitmapDrawable getBitmapFromMemCache(String data) {
		return memoryCache.get(data);
	}

	public void clearCache() {
		memoryCache.evictAll();
	}

	/**
	 * How big the cache may grow.
	 */
	public static class ImageCacheParams {
		// kilobytes
		public int memCacheSize = 1024 * 5;

		/**
		 * Lets the cache take this part (0.01 to 0.8) of the app's heap.
		 */
		public void setMemCacheSizePercent(float percent) {
			if (percent < 0.01f || percent > 0.8f) {
				throw new IllegalArgumentException("setMemCacheSizePercent - percent must be "
						+ "between 0.01 and 0.8 (inclusive)");
			}
			// Converts the share of the heap from bytes to kilobytes: 0.1 of a 64 MB heap is
			// 6710886.4 bytes, / 1024 = 6553.6, rounded to 6554.
			memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
		}
	}

	/**
	 * A view-less fragment kept across configuration changes, holding the cache.
	 */
	public static class RetainFragment extends Fragment {
		private Object object;

		public RetainFragment() {
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// A retained instance is not destroyed when its activity is recreated, so the cache
			// held in object outlives the rotation.
			setRetainInstance(true);
		}

		public void setObject(Object object) {
			this.object = object;
		}

		public Object getObject() {
			return object;
		}
	}
}
