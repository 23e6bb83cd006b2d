/*
 * Runs an authorized download on its own thread. It reads the current token from p.c().y(), adds
 * it as an Authorization header to the caller's map, and asks the manager to download url to
 * localPath, reporting through the callback.
 */
package unnamed;

import com.easemob.cloud.CloudOperationCallback;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

public final class AuthorizedDownloadThread extends Thread {
	final HttpFileManager manager;
	private final CloudOperationCallback callback;
	private final Map headers;
	private final String url;
	private final String localPath;

	public AuthorizedDownloadThread(HttpFileManager manager,
			CloudOperationCallback callback, Map headers, String url,
			String localPath) {
		this.manager = manager;
		this.callback = callback;
		this.headers = headers;
		this.url = url;
		this.localPath = localPath;
	}

	@Override
	public final void run() {
		String authToken = com.easemob.chat.core.p.c().y();
		if (authToken == null)
			this.callback.onError("unauthorized token is null");
		else {
			manager.a = true;
			// The header map is changed in place, so the caller's map keeps the entry; a token abc
			// gives the value "Bearer abc". A null map resets manager.a and reports an error
			// instead of downloading.
			if (headers != null) {
				headers.put("Authorization", "Bearer " + authToken);
				manager.downloadFile(url, localPath, headers, callback);
			} else {
				manager.a = false;
				if (callback != null)
					callback.onError("unauthorized token is null");
			}
		}
	}
}
