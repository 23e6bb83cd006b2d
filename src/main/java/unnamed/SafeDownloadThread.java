/*
 * Runs the manager's download with a caller-given int count on its own thread, with no file id or
 * name. Any exception is passed to the callback as text.
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

public final class SafeDownloadThread extends Thread {
	final HttpFileManager manager;

	private final String url;

	private final String localPath;

	private final Map headers;

	private final CloudOperationCallback callback;

	private final int retryCount;

	public SafeDownloadThread(HttpFileManager manager_, String url0,
			String localPath0, Map headers0,
			CloudOperationCallback callback_, int retryCount0) {
		this.manager = manager_;
		this.url = url0;
		this.localPath = localPath0;
		this.headers = headers0;
		this.callback = callback_;
		this.retryCount = retryCount0;
	}

	@Override
	public final void run() {
		try {
			HttpFileManager.a(manager, url, localPath, headers, callback,
					retryCount);
		} catch (Exception e) {
			// The callback receives the exception's toString() text, which holds its class name
			// and any message.
			if (e.toString() != null)
				callback.onError(e.toString());
			else
				callback.onError("failed to download the file : " + url);
		}
	}
}
