/*
 * Decodes the local image file scaled to the screen size and shows it in the large-image view,
 * falling back to the default image when decoding yields null. A decoded bitmap is also put in the
 * shared image cache, keyed by the file path, and the activity is told it loaded. Afterwards the
 * progress dialog is dismissed if one exists.
 */
package unnamed;

import android.util.DisplayMetrics;

import com.easemob.util.ImageUtils;
import com.zallenor.app.chat.ShowBigImageActivity;
import com.zallenor.app.chat.utils.ImageCache;

final class ShowBigImageLoadRunnable implements Runnable {
	final ShowBigImageLoader loader;

ShowBigImageLoadRunnable(final ShowBigImageLoader loader) {
	this.loader = loader;
}

@Override
public final void run() {
	DisplayMetrics metrics = new DisplayMetrics();
	loader.activity.getWindowManager()
			.getDefaultDisplay().getMetrics(metrics);
	// Screen width and height in pixels are passed as the target bounds for decoding.
	int screenWidth = metrics.widthPixels;
	int screenHeight = metrics.heightPixels;
	ShowBigImageActivity.setBitmap(loader.activity, ImageUtils.decodeScaleImage(
			ShowBigImageActivity.getLocalFilePath(loader.activity),
			screenWidth, screenHeight));
	// On null, nothing is cached and onBitmapLoaded is not called.
	if (ShowBigImageActivity.getBitmap(loader.activity) == null) {
		ShowBigImageActivity.getImageView(loader.activity).setImageResource(ShowBigImageActivity.getDefaultImageRes(loader.activity));
	} else {
		ShowBigImageActivity.getImageView(loader.activity).setImageBitmap(ShowBigImageActivity.getBitmap(loader.activity));
		ImageCache.getInstance().put(
				ShowBigImageActivity.getLocalFilePath(loader.activity),
				ShowBigImageActivity.getBitmap(loader.activity));
		ShowBigImageActivity.onBitmapLoaded(loader.activity);
	}
	// Unlike the dismiss runnable, this one checks the progress dialog for null first.
	if (ShowBigImageActivity.getProgressDialog(loader.activity) != null) {
		ShowBigImageActivity.getProgressDialog(loader.activity).dismiss();
	}
}
}
