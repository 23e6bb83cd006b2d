/*
 * Bridges download events for a plain file to the UI thread, each through a runnable posted with
 * runOnUiThread. Success opens the file and progress moves the bar. An error deletes the local
 * file, shows the message and closes the screen.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.zallenor.app.chat.ShowNormalFileActivity;

public final class ShowNormalFileCallBack implements EMCallBack {
    final ShowNormalFileActivity activity;
    public ShowNormalFileCallBack(final ShowNormalFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.runOnUiThread(new ShowNormalFileOpenRunnable(this));
    }

    @Override
    public final void onProgress(final int progress, final String status) {
        activity.runOnUiThread(new ShowNormalFileProgressRunnable(this, progress));
    }

    @Override
    public final void onError(int error, final String errorMsg) {
        activity.runOnUiThread(new ShowNormalFileErrorRunnable(this, errorMsg));
    }
}
