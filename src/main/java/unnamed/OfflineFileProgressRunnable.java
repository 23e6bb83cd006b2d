/*
 * UI-thread step posted on each download progress report; its run does nothing.
 */
package unnamed;

final class OfflineFileProgressRunnable implements Runnable {
	final PhotoDownloadCallBack callback;

	OfflineFileProgressRunnable(PhotoDownloadCallBack callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
	}
}
