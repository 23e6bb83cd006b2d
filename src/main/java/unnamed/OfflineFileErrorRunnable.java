/*
 * UI-thread step after a failed photo download: resource id 0 leaves the photo view without an
 * image.
 */
package unnamed;

final class OfflineFileErrorRunnable implements Runnable {
	final PhotoDownloadCallBack callback;

	OfflineFileErrorRunnable(PhotoDownloadCallBack callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.callback.activity.photoView.setImageResource(0);
	}
}
