/*
 * Runs on the UI thread after the photo download finishes. It decodes the downloaded file scaled
 * to the screen size, stores the bitmap on the activity and shows it. If decoding yields null, the
 * view is cleared instead, and only a non-null bitmap is put in the image cache.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Display;

import com.easemob.util.ImageUtils;
import com.zallenor.app.chat.PhotoActivity;
import com.zallenor.app.chat.utils.ImageCache;

final class OfflineFileSuccessRunnable implements Runnable {
	final PhotoDownloadCallBack callback;

	OfflineFileSuccessRunnable(PhotoDownloadCallBack callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		DisplayMetrics metrics = new DisplayMetrics();
		Display defaultDisplay = this.callback.activity.getWindowManager().getDefaultDisplay();
		defaultDisplay.getMetrics(metrics);
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		String localPath = PhotoActivity.getLocalPath(this.callback.activity);
		// The screen's pixel width and height bound the decode, so a photo larger than the display
		// is not decoded at full size.
		Bitmap bitmap = ImageUtils.decodeScaleImage(localPath, width, height);
		PhotoActivity.setBitmap(this.callback.activity, bitmap);
		if (PhotoActivity.getBitmap(this.callback.activity) == null) {
			this.callback.activity.photoView.setImageResource(0);
		} else {
			this.callback.activity.photoView.setImageBitmap(PhotoActivity.getBitmap(this.callback.activity));
			ImageCache cache = ImageCache.getInstance();
			String key = PhotoActivity.getLocalPath(this.callback.activity);
			Bitmap value = PhotoActivity.getBitmap(this.callback.activity);
			// Keyed by the local path, so a later cache lookup with the same path finds this
			// bitmap.
			cache.put(key, value);
		}
	}
}
