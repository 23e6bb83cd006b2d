/*
 * Reacts to broadcasts on the first profile screen. Sign-in and sign-up update currentUserUuid
 * from preferences, re-request the profile, and create or refresh the said list. NICK_UPDATE only
 * re-requests the profile, so a changed nick reaches the title through the info callback. Other
 * actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.list.ChatNearSaidList;

public final class ChatNearViewReceiver extends BroadcastReceiver {
    final ChatNearViewActivity activity;

    public ChatNearViewReceiver(ChatNearViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zallenor.user.signin")
                || intent.getAction().equals("zallenor.user.signup")) {
            activity.currentUserUuid = activity.mApp.getPreference("local.zallenor.uuid");
            Api infoApi = new Api(activity.infoCallBack, activity.mApp);
            infoApi.getInfo(activity.userUuid);

            // The list is built at most once, from the stored coordinate strings and the viewed
            // user's uuid; later broadcasts refresh the same instance.
            if (activity.saidList == null) {
                activity.saidList = new ChatNearSaidList(activity.saidListView, activity, activity.mApp.getPreference("local.zallenor.lat"), activity.mApp.getPreference("local.zallenor.lng"), activity.nearInfo.uuid);
            } else {
                activity.saidList.refresh();
            }
        } else if (intent.getAction().equals("com.zallenor.NICK_UPDATE")) {
            Api infoApi = new Api(activity.infoCallBack, activity.mApp);
            infoApi.getInfo(activity.userUuid);
        }
    }
}
