/*
 * Runs HttpFileManager.a on a separate thread with the download arguments and int count captured
 * at construction, so the caller is not blocked while it works.
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

public final class CountedDownloadThread extends Thread {
	final HttpFileManager manager;

	private final String url;

	private final String localPath;

	private final String fileId;

	private final String fileName;

	private final Map headers;

	private final CloudOperationCallback callback;

	/**
	 * Passed unchanged as the last argument of HttpFileManager.a, with no range check in this
	 * class.
	 */
	private final int retryCount;

	public CountedDownloadThread(HttpFileManager manager0, String url_,
			String localPath_, String fileId_, String fileName_, Map headers_,
			CloudOperationCallback callback_, int retryCount_) {
		this.manager = manager0;
		this.url = url_;
		this.localPath = localPath_;
		this.fileId = fileId_;
		this.fileName = fileName_;
		this.headers = headers_;
		this.callback = callback_;
		this.retryCount = retryCount_;
	}

	@Override
	public final void run() {
		// An unchecked exception from this call is not caught here; it ends this thread without
		// any callback report.
		HttpFileManager.a(manager, url, localPath, fileId, fileName, headers,
				callback, retryCount);
	}
}
