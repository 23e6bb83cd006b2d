/*
 * Broadcast receiver for the MySaid screen. Add and delete events refresh the existing list if
 * there is one. An update event replaces it with a new MySaidList built from the list view and the
 * activity's coordinates, with num cleared.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.list.MySaidList;
import com.zallenor.app.user.MySaidActivity;

/**
 * 刷新
 * 
 */
public final class MySaidReceiver extends BroadcastReceiver {
    final MySaidActivity activity;

    /**
     * 刷新
     */
    public MySaidReceiver(MySaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The null checks drop broadcasts that arrive before saidList has been built.
        if (intent.getAction().equals("com.zallenor.SAID_ADD")) {
            if (activity.saidList != null) {
                activity.saidList.refresh();
            }
        } else if (intent.getAction().equals("com.zallenor.SAID_UPDATE")) {
            // On update the list is rebuilt rather than refreshed, with num cleared and the
            // activity's stored lat/lng.
            activity.num = "";
            activity.saidList = new MySaidList(MySaidActivity
                    .getListView(activity),
                     activity.mActivity, activity.lat, activity.lng, activity.num);
        } else if (intent.getAction().equals("com.zallenor.DEL_SAID")) {
            // Handled the same way as SAID_ADD.
            if (activity.saidList != null) {
                activity.saidList.refresh();
            }
        }
    }
}
