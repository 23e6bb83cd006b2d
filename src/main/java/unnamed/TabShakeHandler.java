/*
 * Handler that re-enables shaking. A message with what == 1 sets canShake back to true and calls
 * onShakeEnabled, and any other message is ignored. It runs on the looper of the thread that
 * created it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zallenor.app.tab.TabShakeActivity;

public final class TabShakeHandler extends Handler {
    final TabShakeActivity activity;

    public TabShakeHandler(TabShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                activity.canShake = true;
                TabShakeActivity.onShakeEnabled(activity);
                break;
            default:
                break;
        }
    }
}
