/*
 * Runs HttpFileManager.a on its own thread with the file details and an int count from the caller,
 * all stored at construction so the call runs later, off the caller's thread.
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

public final class CountedRetryDownloadThread extends Thread {
	final HttpFileManager manager;

	private final String url;

	private final String localPath;

	private final String fileId;

	private final String fileName;

	private final Map headers;

	private final CloudOperationCallback callback;

	/**
	 * Forwarded as-is to HttpFileManager.a; nothing in this class checks whether it is zero or
	 * negative.
	 */
	private final int retryCount;

	public CountedRetryDownloadThread(HttpFileManager manager0, String url0,
			String localPath0, String fileId0, String fileName0, Map headers0,
			CloudOperationCallback callback0, int retryCount0) {
		this.manager = manager0;
		this.url = url0;
		this.localPath = localPath0;
		this.fileId = fileId0;
		this.fileName = fileName0;
		this.headers = headers0;
		this.callback = callback0;
		this.retryCount = retryCount0;
	}

	@Override
	public final void run() {
		// No try/catch surrounds the call, so an unchecked exception ends the thread without
		// reaching the callback.
		HttpFileManager.a(manager, url, localPath, fileId, fileName, headers,
				callback, retryCount);
	}
}
