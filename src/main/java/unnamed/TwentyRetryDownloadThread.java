/*
 * Runs HttpFileManager.a on its own thread for one file, with the final int argument fixed at 20.
 * The caller's file details and callback are captured at construction.
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

public final class TwentyRetryDownloadThread extends Thread {
	final HttpFileManager manager;

	private final String url;

	private final String localPath;

	private final String fileId;

	private final String fileName;

	private final Map headers;

	private final CloudOperationCallback callback;

	public TwentyRetryDownloadThread(HttpFileManager manager,
			String url, String localPath, String fileId,
			String fileName, Map headers,
			CloudOperationCallback callback) {
		this.manager = manager;
		this.url = url;
		this.localPath = localPath;
		this.fileId = fileId;
		this.fileName = fileName;
		this.headers = headers;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// The constant 20 takes the place of a caller-supplied count. An unchecked exception from
		// this call is not caught and ends the thread.
		HttpFileManager.a(this.manager, this.url, this.localPath, this.fileId,
				this.fileName, this.headers, this.callback,
				20);
	}
}
