/*
 * Broadcast receiver for the MySaid2 screen that refreshes its saidList when a said is added or
 * deleted; any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.user.MySaid2Activity;

/**
 * 刷新
 * 
 */
public final class SaidRefreshReceiver extends BroadcastReceiver {
    final MySaid2Activity activity;

    /**
     * 刷新
     */
    public SaidRefreshReceiver(MySaid2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.zallenor.SAID_ADD")) {
            // saidList may still be null before the screen builds it, and then the broadcast is
            // simply dropped.
            if (activity.saidList != null) {
                activity.saidList.refresh();
            }
        } else if (intent.getAction().equals(
                "com.zallenor.DEL_SAID")) {
            if (activity.saidList != null) {
                activity.saidList.refresh();
            }
        }
    }
}
