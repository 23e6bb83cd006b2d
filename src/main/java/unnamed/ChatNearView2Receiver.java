/*
 * Reacts to sign-in and sign-up broadcasts on the second profile screen. It reloads the signed-in
 * uuid, which the info callback compares with userUuid to choose whether the edit layout shows,
 * and then requests the profile again. Finally it either builds the said list from the stored
 * latitude, longitude and the viewed user's uuid, or refreshes the list it already has. Other
 * actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatNearViewActivity2;
import com.zallenor.app.list.ChatNearSaidList;

public final class ChatNearView2Receiver extends BroadcastReceiver {
    final ChatNearViewActivity2 activity;

    public ChatNearView2Receiver(ChatNearViewActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("zallenor.user.signin")
                || intent.getAction().equals("zallenor.user.signup")) {
            activity.currentUserUuid = activity.mApp.getPreference("local.zallenor.uuid");
            Api infoApi = new Api(activity.infoCallBack, activity.mApp);
            infoApi.getInfo(activity.userUuid);

            // The list is created at most once, and later broadcasts refresh that same instance.
            if (activity.saidList == null) {
                activity.saidList = new ChatNearSaidList(activity.saidListView, activity, activity.mApp.getPreference("local.zallenor.lat"), activity.mApp.getPreference("local.zallenor.lng"), activity.nearInfo.uuid);
            } else {
                activity.saidList.refresh();
            }
        }
    }
}
