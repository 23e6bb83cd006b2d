/*
 * Close handler for the MySaid2 screen. Before finishing, it broadcasts SAID_UPDATE, the action
 * that MySaidReceiver handles by rebuilding its list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.MySaid2Activity;

/**
 * 刷新关闭
 * 
 */
public final class SaidUpdateCloseListener implements View.OnClickListener {
    final MySaid2Activity activity;

    /**
     * 刷新关闭
     */
    public SaidUpdateCloseListener(MySaid2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.sendBroadcast("com.zallenor.SAID_UPDATE");
        activity.finish();
    }
}
