/*
 * Sets up the shared ImageLoader with default settings on first use, then shows images with
 * options that cache them in memory and on disk.
 */
package com.zallenor.app.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Shows network images with Universal Image Loader, cached in memory and on disk.
 */
public class ImageLoaderUtil {

	/**
	 * Shows the image at url in imageView, with defaultRes while it loads, when it fails and when
	 * there is no url.
	 */
	public static void setImage(ImageView imageView, String url, int defaultRes) {
		ImageLoader loader = ImageLoader.getInstance();
		// init runs only once; later calls see isInited and reuse the loader. The application
		// context is used so that the loader does not hold on to the view's activity.
		if (!loader.isInited()) {
			loader.init(ImageLoaderConfiguration.createDefault(imageView.getContext().getApplicationContext()));
		}
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultRes)
				.showImageForEmptyUri(defaultRes)
				.showImageOnFail(defaultRes)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		loader.displayImage(url, imageView, options);
	}

	/**
	 * Empties the memory cache and the disk cache.
	 */
	public static void clreaCache() {
		ImageLoader loader = ImageLoader.getInstance();
		// The loader's caches do not exist until init, so clearing is skipped before it.
		if (loader.isInited()) {
			loader.clearMemoryCache();
			loader.clearDiskCache();
		}
	}
}
