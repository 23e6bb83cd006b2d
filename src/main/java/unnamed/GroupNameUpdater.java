/*
 * Background runnable that renames the chat group to the activity's ownerId, then posts a task to
 * the UI thread: EmptyUiTask on success, or GroupNameErrorTask carrying the exception on failure.
 */
package unnamed;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

final class GroupNameUpdater implements Runnable {
    final GroupEditClickListener owner;

    GroupNameUpdater(GroupEditClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            EMGroupManager.getInstance().changeGroupName(owner.activity.groupId,
                    owner.activity.ownerId);
            owner.activity.runOnUiThread(new EmptyUiTask(this));
        } catch (final EaseMobException e) {
            owner.activity.runOnUiThread(new GroupNameErrorTask(this, e));
        }
    }
}
