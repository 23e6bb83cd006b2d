/*
 * Dialog option that starts the second camera intent. It runs only when external storage is
 * mounted and its root directory is writable; if either check fails, the same SD card unavailable
 * message is shown instead.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Environment;

import com.zallenor.app.widget.FLActivity;

public final class SdCardCamera2ClickListener implements DialogInterface.OnClickListener {
    final FLActivity activity;

    public SdCardCamera2ClickListener(FLActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The state must equal MEDIA_MOUNTED exactly, so a read-only mount or a removed card goes
        // to the message.
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            if (Environment.getExternalStorageDirectory().canWrite()) {
                activity.startCameraIntent2();
            } else {
                activity.showMessage("SD卡不可用！请检查SD卡");
            }
        } else {
            activity.showMessage("SD卡不可用！请检查SD卡");
        }
    }
}
