/*
 * Downloads url to savePath on its own thread through a new HttpFileManager and turns any
 * exception into a callback error message.
 */
package unnamed;

import com.easemob.chat.EMCloudOperationCallback;
import com.easemob.cloud.EMHttpClient;
import com.easemob.cloud.HttpFileManager;

import java.util.Map;

public final class FileDownloadThread extends Thread {
	final EMHttpClient client;
	private final String url;
	private final String savePath;
	private final Map headers;
	private final EMCloudOperationCallback callback;

	public FileDownloadThread(EMHttpClient client,
                              String url, String savePath,
                              Map headers, EMCloudOperationCallback callback) {
		this.client = client;
		this.url = url;
		this.savePath = savePath;
		this.headers = headers;
		this.callback = callback;
	}

	@Override
	public final void run() {
		try {
			new HttpFileManager().downloadFile(this.url, this.savePath,
					this.headers, this.callback);
		} catch (Exception e) {
			// Without a callback, the failure is dropped.
			if (this.callback != null) {
				String error = e.getMessage();
				// When the exception has no message, the text names the URL instead: "failed to
				// download the file : " followed by url.
				if (error == null) {
					error = "failed to download the file : " + this.url;
				}

				this.callback.onError(error);
			}
		}
	}
}
