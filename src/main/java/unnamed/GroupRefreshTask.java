/*
 * Reloads the group with the activity's groupId from the chat server on a background thread. It
 * stores the group on ChatGroupViewActivity and in the local cache, then posts
 * GroupRefreshSuccessTask, or GroupRefreshFailTask on EaseMobException, to the UI thread.
 */
package unnamed;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.zallenor.app.chat.ChatGroupViewActivity;

public final class GroupRefreshTask implements Runnable {
    final ChatGroupViewActivity activity;

    public GroupRefreshTask(ChatGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            ChatGroupViewActivity.setGroup(activity, EMGroupManager.getInstance().getGroupFromServer(
                    activity.groupId));
            EMGroupManager.getInstance().createOrUpdateLocalGroup(
                    ChatGroupViewActivity.getGroup(activity));
            activity.runOnUiThread(new GroupRefreshSuccessTask(this));
        } catch (EaseMobException e) {
            e.printStackTrace();
            // The stack trace is the only record of the error, because the posted runnable's run
            // is empty.
            activity.runOnUiThread(new GroupRefreshFailTask(this));
        }
    }
}
