/*
 * Runs HttpFileManager.a on its own thread for a given file, with the final int argument fixed at
 * 3 instead of being supplied by the caller.
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

public final class DefaultRetryDownloadThread extends Thread {
	final HttpFileManager manager;

	private final String url;

	private final String localPath;

	private final String fileId;

	private final String fileName;

	private final Map headers;

	private final CloudOperationCallback callback;

	public DefaultRetryDownloadThread(HttpFileManager manager_, String url_,
			String localPath_, String fileId_, String fileName_, Map headers_,
			CloudOperationCallback callback_) {
		this.manager = manager_;
		this.url = url_;
		this.localPath = localPath_;
		this.fileId = fileId_;
		this.fileName = fileName_;
		this.headers = headers_;
		this.callback = callback_;
	}

	@Override
	public final void run() {
		// This is the same call the counted threads make, except that the last argument is the
		// constant 3; no exception from it is caught here.
		HttpFileManager.a(manager, url, localPath, fileId, fileName, headers,
				callback, 3);
	}
}
