/*
 * Handles a click from ChatGroupViewActivity's dialog. For loadState 1 it asks the app server to
 * delete the group through Api.delOnlineGroup, and for loadState 2 it runs ExitGroupRunnable on a
 * new thread. A logged-out user is sent to sign-in with type 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatGroupViewActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class GroupExitClickListener implements View.OnClickListener { // 对话框的事件

    final ChatGroupViewActivity activity;

    public GroupExitClickListener(ChatGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            // Any other loadState does nothing here, but the dialog is still hidden below.
            if (activity.loadState == 1) {
                Api api = new Api(activity.noticeAddCallBack, activity.mApp);
                api.delOnlineGroup(activity.groupId);
            } else if (activity.loadState == 2) {
                new Thread(new ExitGroupRunnable(this))
                        .start();
            }
        } else {
            Intent in = new Intent(activity.mContext, UserSigninActivity.class);
            in.putExtra("type", 1);
            activity.startActivity(in);
        }
        // Runs on every path, the sign-in one included.
        activity.getDialog().setVisibility(View.GONE);
    }
}
