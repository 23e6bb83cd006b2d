/*
 * Broadcast receiver that keeps a reference to the shake screen activity. Which intents reach it
 * is decided by the IntentFilter it is registered with, not by this class.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.tab.TabShakeActivity;

/**
 * Matches the "com.zallenor.SHAKE_TRUE" action, but nothing is done when it arrives.
 */
public final class ShakeBroadcastReceiver extends BroadcastReceiver {
    final TabShakeActivity activity;

    public ShakeBroadcastReceiver(TabShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.zallenor.SHAKE_TRUE")) {

        }
    }
}
