/*
 * Follows a video download: progress updates and completion are posted to the UI thread, where
 * completion hides the loading layout and plays the local file.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.zallenor.app.chat.ShowVideoActivity;

import java.io.File;

public final class ShowVideoCallBack implements EMCallBack {
	final ShowVideoActivity activity;

public ShowVideoCallBack(final ShowVideoActivity activity) {
	this.activity = activity;
}

@Override
public final void onSuccess() {
	activity.runOnUiThread(new ShowVideoCompleteRunnable(this));
}

@Override
public final void onProgress(final int progress, final String status) {
	String message = "video progress:" + progress;
	activity.runOnUiThread(new ShowVideoProgressRunnable(this, progress));
}

@Override
public final void onError(final int code, final String message) {
	// On error, only the local file at the video path is deleted if present; no message is shown
	// and no view is touched.
	File file = new File(ShowVideoActivity.getLocalFilePath(activity));
	if (file.exists()) {
		file.delete();
	}
}
}
