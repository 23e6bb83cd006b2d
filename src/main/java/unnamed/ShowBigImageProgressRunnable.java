/*
 * Sets the large-image progress dialog's message to the given text followed by the percentage, so
 * "Loading" and 40 give "Loading40%".
 */
package unnamed;

import com.zallenor.app.chat.ShowBigImageActivity;

final class ShowBigImageProgressRunnable implements Runnable {
	final ShowBigImageLoader loader;
	private final String message;
	private final int progress;

ShowBigImageProgressRunnable(final ShowBigImageLoader loader, final String message, final int progress) {
	this.loader = loader;
	this.message = message;
	this.progress = progress;
}

@Override
public final void run() {
	ShowBigImageActivity.getProgressDialog(loader.activity).setMessage(
			String.valueOf(message) + progress + "%");
}
}
