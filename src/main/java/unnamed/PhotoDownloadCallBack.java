/*
 * SDK download callback for PhotoActivity that hands each event to the UI thread through its own
 * runnable. Success decodes and shows the image. An error is logged, the local file is deleted and
 * the view is cleared. Progress is logged and posts a runnable that does nothing.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.easemob.util.EMLog;
import com.zallenor.app.chat.PhotoActivity;

import java.io.File;

public final class PhotoDownloadCallBack implements EMCallBack {
	final PhotoActivity activity;

	public PhotoDownloadCallBack(PhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess() {
		this.activity.runOnUiThread(new OfflineFileSuccessRunnable(this));
	}

	@Override
	public final void onError(int code, String error) {
		EMLog.e(this.activity.TAG, new StringBuilder("offline file transfer error:").append(error).toString());
		// Remove the partially downloaded file
		File file = new File(PhotoActivity.getLocalPath(this.activity));
		// The isFile check keeps a directory at that path from being deleted.
		if (file.exists() && file.isFile()) {
			file.delete();
		}
		this.activity.runOnUiThread(new OfflineFileErrorRunnable(this));
	}

	@Override
	public final void onProgress(int progress, String status) {
		EMLog.d(this.activity.TAG, new StringBuilder("Progress: ").append(progress).toString());
		this.activity.runOnUiThread(new OfflineFileProgressRunnable(this));
	}
}
