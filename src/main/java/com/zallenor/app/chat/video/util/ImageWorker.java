/*
 * Loads bitmaps into ImageViews on a thread pool. loadImage first tries the optional memory cache,
 * keyed by String.valueOf(data). On a miss it shows a placeholder AsyncDrawable that points at its
 * BitmapWorkerTask. The task waits while work is paused, calls the subclass's processBitmap,
 * caches the result and sets it only if the view still points at that task. pauseWorkLock guards
 * pauseWork; setPauseWork(false) and cancellation wake waiting tasks.
 */
package com.zallenor.app.chat.video.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Loads bitmaps into ImageViews in the background, through a memory cache; a view that is given
 * another image meanwhile has its earlier load cancelled. Subclasses make the bitmap
 * (processBitmap).
 */
public abstract class ImageWorker {
	private ImageCache imageCache;
	private Bitmap loadingBitmap;
	/**
	 * Read by the tasks on every check without locking; it is set only through setExitTasksEarly.
	 */
	private boolean exitTasksEarly = false;
	protected boolean pauseWork = false;
	private final Object pauseWorkLock = new Object();

	protected Resources resources;

	protected ImageWorker(Context context) {
		resources = context.getResources();
	}

	/**
	 * Shows the image for data in the view: at once from the cache, else the loading image while
	 * it is made in the background.
	 */
	public void loadImage(Object data, ImageView imageView) {
		if (data == null) {
			return;
		}
		BitmapDrawable value = null;
		if (imageCache != null) {
			// The same key that doInBackground stores under, so a video path loaded once is shown
			// from memory afterwards.
			value = imageCache.getBitmapFromMemCache(String.valueOf(data));
		}
		if (value != null) {
			imageView.setImageDrawable(value);
		} else if (cancelPotentialWork(data, imageView)) {
			BitmapWorkerTask task = new BitmapWorkerTask(data, imageView);
			// The placeholder keeps a weak reference to its task, which lets cancelPotentialWork
			// and getAttachedImageView find the task from the view alone.
			AsyncDrawable asyncDrawable = new AsyncDrawable(resources, loadingBitmap, task);
			imageView.setImageDrawable(asyncDrawable);
			// THREAD_POOL_EXECUTOR runs several thumbnails at once instead of one after another on
			// the serial executor.
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	public void setLoadingImage(int resId) {
		loadingBitmap = BitmapFactory.decodeResource(resources, resId);
	}

	public void addImageCache(FragmentManager fragmentManager, ImageCache.ImageCacheParams cacheParams) {
		imageCache = ImageCache.getInstance(fragmentManager, cacheParams);
	}

	/**
	 * While set, loads already started give up and show nothing (the screen is going away).
	 */
	public void setExitTasksEarly(boolean exitTasksEarly) {
		this.exitTasksEarly = exitTasksEarly;
		// Also unpauses, so that tasks blocked in the wait loop wake up and see the exit flag
		// instead of waiting for ever.
		setPauseWork(false);
	}

	/**
	 * Holds the background loads (e.g. while a list is flung) until set back.
	 */
	public void setPauseWork(boolean pauseWork) {
		synchronized (pauseWorkLock) {
			this.pauseWork = pauseWork;
			if (!this.pauseWork) {
				// Only on unpausing: this wakes every task blocked in doInBackground so each one
				// checks the flag again.
				pauseWorkLock.notifyAll();
			}
		}
	}

	public void clearCache() {
		if (imageCache != null) {
			imageCache.clearCache();
		}
	}

	/**
	 * Ends the work with this cache: the loads still running give up.
	 */
	public void closeCache() {
		setExitTasksEarly(true);
	}

	/**
	 * Makes the bitmap for data; runs on a worker thread. null when it cannot be made.
	 */
	protected abstract Bitmap processBitmap(Object data);

	/**
	 * Cancels the load the view is waiting for unless it is for the same data.
	 *
	 * @return whether a new load is needed
	 */
	public static boolean cancelPotentialWork(Object data, ImageView imageView) {
		BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);
		if (bitmapWorkerTask != null) {
			Object bitmapData = bitmapWorkerTask.data;
			// Different data, for example a recycled grid cell that now shows another video,
			// cancels the old task with interruption.
			if (bitmapData == null || !bitmapData.equals(data)) {
				bitmapWorkerTask.cancel(true);
			} else {
				return false;
			}
		}
		return true;
	}

	private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
		if (imageView != null) {
			Drawable drawable = imageView.getDrawable();
			if (drawable instanceof AsyncDrawable) {
				return ((AsyncDrawable) drawable).getBitmapWorkerTask();
			}
		}
		return null;
	}

	private class BitmapWorkerTask extends AsyncTask<Void, Void, BitmapDrawable> {
		private final Object data;
		private final WeakReference<ImageView> imageViewReference;

		BitmapWorkerTask(Object data, ImageView imageView) {
			this.data = data;
			imageViewReference = new WeakReference<ImageView>(imageView);
		}

		@Override
		protected BitmapDrawable doInBackground(Void... params) {
			synchronized (pauseWorkLock) {
				// The loop rechecks after every wake, because notifyAll also fires on cancellation
				// and on unrelated unpause calls.
				while (pauseWork && !isCancelled()) {
					try {
						pauseWorkLock.wait();
					} catch (InterruptedException e) {
						// An interrupt, which cancel(true) can cause, ends the task with no
						// drawable.
						return null;
					}
				}
			}
			Bitmap bitmap = null;
			// Skips the costly processBitmap when the task was cancelled, when the view was
			// collected or moved on to another task, or when the screen is exiting.
			if (!isCancelled() && getAttachedImageView() != null && !exitTasksEarly) {
				bitmap = processBitmap(data);
			}
			BitmapDrawable drawable = null;
			if (bitmap != null) {
				drawable = new BitmapDrawable(resources, bitmap);
				if (imageCache != null) {
					// A bitmap is cached even if the view has moved on, so a later request for the
					// same data hits memory.
					imageCache.addBitmapToCache(String.valueOf(data), drawable);
				}
			}
			return drawable;
		}

		@Override
		protected void onPostExecute(BitmapDrawable value) {
			// The result is still cached even when it is dropped here; only showing it is skipped.
			if (isCancelled() || exitTasksEarly) {
				value = null;
			}
			ImageView imageView = getAttachedImageView();
			if (value != null && imageView != null) {
				imageView.setImageDrawable(value);
			}
		}

		@Override
		protected void onCancelled(BitmapDrawable value) {
			super.onCancelled(value);
			synchronized (pauseWorkLock) {
				// Wakes the waiters so that a paused task which has just been cancelled leaves the
				// wait loop.
				pauseWorkLock.notifyAll();
			}
		}

		/**
		 * The view, while it still waits for this task.
		 */
		private ImageView getAttachedImageView() {
			ImageView imageView = imageViewReference.get();
			// A view that has been given another load points at a different task, so this task's
			// late result is never put into it.
			if (this == getBitmapWorkerTask(imageView)) {
				return imageView;
			}
			return null;
		}
	}

	/**
	 * The loading image, pointing at the task that loads the real one.
	 */
	private static class AsyncDrawable extends BitmapDrawable {
		/**
		 * Weak, so a placeholder left on a view does not keep a finished or abandoned task alive.
		 */
		private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

		AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
			super(res, bitmap);
			bitmapWorkerTaskReference = new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
		}

		BitmapWorkerTask getBitmapWorkerTask() {
			return bitmapWorkerTaskReference.get();
		}
	}
}
