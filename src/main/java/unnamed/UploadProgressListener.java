/*
 * Turns transferred byte counts from a multipart upload into a whole-number percentage for the
 * callback.
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.CustomMultiPartEntity$ProgressListener;
import com.easemob.cloud.HttpFileManager;

public final class UploadProgressListener implements
		CustomMultiPartEntity$ProgressListener {
	final HttpFileManager manager;

	private final CloudOperationCallback callback;

	public UploadProgressListener(HttpFileManager manager,
			CloudOperationCallback callback) {
		this.manager = manager;
		this.callback = callback;
	}

	@Override
	public final void transferred(long num) {
		// For example, 512 bytes of a total of 2048 from HttpFileManager.a(manager) gives 25. A
		// value of exactly 100 is not passed to onProgress.
		int progress = (int) ((float) num / HttpFileManager.a(manager) * 100.0F);
		if ((progress != 100) && (callback != null))
			callback.onProgress(progress);
	}
}
