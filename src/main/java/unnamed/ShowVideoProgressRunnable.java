/*
 * Moves the video progress bar to the reported value; it runs through runOnUiThread because it
 * changes a view.
 */
package unnamed;

import com.zallenor.app.chat.ShowVideoActivity;

final class ShowVideoProgressRunnable implements Runnable {
	final ShowVideoCallBack callBack;
	private final int progress;

ShowVideoProgressRunnable(final ShowVideoCallBack callBack, final int progress) {
	this.callBack = callBack;
	this.progress = progress;
}

@Override
public final void run() {
	ShowVideoActivity.getProgressBar(callBack.activity).setProgress(progress);
}
}
