/*
 * Fetches the group with the activity's groupId from the chat server on a background thread. It
 * stores the group on ChatGroupApplyActivity and in the local group cache, then posts a success or
 * failure runnable to the UI thread. GroupApplyTask later depends on the group stored here.
 */
package unnamed;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.zallenor.app.chat.ChatGroupApplyActivity;

public final class GroupLoadTask implements Runnable {
    final ChatGroupApplyActivity activity;

    public GroupLoadTask(ChatGroupApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            ChatGroupApplyActivity.setGroup(activity, EMGroupManager.getInstance()
                    .getGroupFromServer(activity.groupId));
            // Caches the same object that was just stored, read back through getGroup.
            EMGroupManager.getInstance().createOrUpdateLocalGroup(
                    ChatGroupApplyActivity.getGroup(activity));
            activity.runOnUiThread(new GroupLoadSuccessTask(this));
        } catch (EaseMobException e) {
            e.printStackTrace();
            activity.runOnUiThread(new GroupLoadFailTask(this));
        }
    }
}
