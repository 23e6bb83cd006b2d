/*
 * Broadcast receiver on the group detail screen that reloads group info from the server whenever a
 * notice is added or removed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.MyGroupViewActivity;

/**
 * 群组信息广播
 */
public final class GroupInfoReceiver2 extends BroadcastReceiver {
    final MyGroupViewActivity activity;

    /**
     * 群组信息广播
     */
    public GroupInfoReceiver2(MyGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both notice actions trigger the same reload for the current groupId, with the reply
        // going to groupInfoCallBack; any other action is ignored.
        if (intent.getAction().equals("com.zallenor.NOTICE_ADD")
                || intent.getAction().equals("com.zallenor.NOTICE_DEL")) {
            new Api(activity.groupInfoCallBack, activity.mApp).groupInfo(activity.groupId);
        }
    }
}
