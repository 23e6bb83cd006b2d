/*
 * Sets the download progress bar to the value reported by the file callback; it changes a view, so
 * it is posted to the UI thread.
 */
package unnamed;

import com.zallenor.app.chat.ShowNormalFileActivity;

final class ShowNormalFileProgressRunnable implements Runnable {
    final ShowNormalFileCallBack callBack;
    private final int progress;
    ShowNormalFileProgressRunnable(final ShowNormalFileCallBack callBack, final int progress) {
        this.callBack = callBack;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ShowNormalFileActivity.getProgressBar(callBack.activity).setProgress(progress);
    }
}
