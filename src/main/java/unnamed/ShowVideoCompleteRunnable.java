/*
 * On download completion, hides the loading layout, resets the progress bar to zero and shows the
 * video from the local path.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ShowVideoActivity;

final class ShowVideoCompleteRunnable implements Runnable {
	final ShowVideoCallBack callBack;

ShowVideoCompleteRunnable(final ShowVideoCallBack callBack) {
	this.callBack = callBack;
}

@Override
public final void run() {
	ShowVideoActivity.getLoadingLayout(callBack.activity).setVisibility(View.GONE);
	ShowVideoActivity.getProgressBar(callBack.activity).setProgress(0);
	ShowVideoActivity.showLocalVideo(callBack.activity, ShowVideoActivity.getLocalFilePath(callBack.activity));
}
}
