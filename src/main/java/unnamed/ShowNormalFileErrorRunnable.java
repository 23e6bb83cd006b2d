/*
 * Handles a failed file download on the UI thread. It removes the local file if it exists as a
 * regular file, shows the failure text with the error message appended, and closes the screen.
 */
package unnamed;

import android.widget.Toast;

import com.zallenor.app.R;
import com.zallenor.app.chat.ShowNormalFileActivity;

final class ShowNormalFileErrorRunnable implements Runnable {
    final ShowNormalFileCallBack callBack;
    private final String error;

    ShowNormalFileErrorRunnable(final ShowNormalFileCallBack callBack, final String error) {
        this.callBack = callBack;
        this.error = error;
    }

    @Override
    public final void run() {
        // These checks skip deletion when no file was set, the path does not exist or it is a
        // directory.
        if (ShowNormalFileActivity.getFile(callBack.activity) != null && ShowNormalFileActivity.getFile(callBack.activity).exists() && ShowNormalFileActivity.getFile(callBack.activity).isFile()) {
            ShowNormalFileActivity.getFile(callBack.activity).delete();
        }

        String st = callBack.activity.getResources().getString(R.string.Failed_to_download_file);
        // The error text is appended directly to the string resource, with no separator between
        // them.
        Toast.makeText(callBack.activity, st + error, Toast.LENGTH_SHORT).show();
        callBack.activity.finish();
    }
}
