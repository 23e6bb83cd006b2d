/*
 * After a completed download, passes the local file to FileUtils.openFile and then finishes the
 * screen.
 */
package unnamed;

import com.easemob.util.FileUtils;
import com.zallenor.app.chat.ShowNormalFileActivity;

final class ShowNormalFileOpenRunnable implements Runnable {
    final ShowNormalFileCallBack callBack;
    ShowNormalFileOpenRunnable(final ShowNormalFileCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void run() {
        FileUtils.openFile(ShowNormalFileActivity.getFile(callBack.activity), callBack.activity);
        callBack.activity.finish();
    }
}
