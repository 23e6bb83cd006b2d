/*
 * Reloads the group detail screen when another part of the app signs in or changes the group
 * notice. Each case issues a new groupInfo request whose reply goes to the activity's
 * groupInfoCallBack.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatGroupViewActivity;

public final class GroupInfoReceiver extends BroadcastReceiver {
	

    final ChatGroupViewActivity activity;

    public GroupInfoReceiver(ChatGroupViewActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onReceive(Context context, Intent intent)
    {

        if (intent.getAction().equals("zallenor.user.signin"))
        {
            // The uuid is read again before the request, so GroupInfoCallBack judges owner, member
            // or outsider for the newly signed-in user.
            activity.currentUserUuid = activity.mApp.getPreference("local.zallenor.uuid");
            Api api = new Api(activity.groupInfoCallBack, activity.mApp);
            api.groupInfo(activity.groupId);
        } else
        {
            String action = intent.getAction();
            // Notice changes keep the current uuid and only refetch the group, which updates the
            // notice text.
            if (action.equals("com.zallenor.NOTICE_ADD") || action.equals("com.zallenor.NOTICE_DEL"))
            {
				Api api = new Api(activity.groupInfoCallBack, activity.mApp);
                api.groupInfo(this.activity.groupId);
            }
        }
    }
}
