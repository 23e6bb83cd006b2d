/*
 * Download callback for a full-size picture that hands every result to the UI thread through
 * runOnUiThread, since only that thread may touch the views. Progress runnables get the message
 * text and percent. Success and error runnables get this loader.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.zallenor.app.chat.ShowBigImageActivity;

import java.io.File;

/**
 * The download of a full-size chat picture: progress goes to the dialog, a finished file is shown,
 * and after a failure the partial file is deleted and the default picture shown.
 */
public final class ShowBigImageLoader implements EMCallBack {
	final ShowBigImageActivity activity;
	private final String message;

public ShowBigImageLoader(final ShowBigImageActivity activity, final String message) {
	this.activity = activity;
	this.message = message;
}

@Override
public final void onSuccess() {
	activity.runOnUiThread(new ShowBigImageLoadRunnable(this));
}

@Override
public final void onError(final int code, final String error) {
	// The partial file is deleted before the dismiss runnable is queued, so it is gone by the time
	// the screen reacts. The isFile check keeps a directory at that path from being removed.
	File file = new File(ShowBigImageActivity.getLocalFilePath(activity));
	if (file.exists() && file.isFile()) {
		file.delete();
	}
	activity.runOnUiThread(new ShowBigImageDismissRunnable(this));
}

@Override
public final void onProgress(final int progress, final String status) {
	activity.runOnUiThread(new ShowBigImageProgressRunnable(this, message, progress));
}
}
