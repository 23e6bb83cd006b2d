/*
 * UI-thread task run when a group rename throws; it dismisses the loading layout on the activity
 * reached through the updater and its click listener.
 */
package unnamed;

import com.easemob.exceptions.EaseMobException;

final class GroupNameErrorTask implements Runnable {
    final GroupNameUpdater owner;
    private final EaseMobException e;

    GroupNameErrorTask(GroupNameUpdater owner, EaseMobException e) {
        this.owner = owner;
        this.e = e;
    }

    @Override
    public final void run() {
        owner.owner.activity.dismissLoadingLayout();
        e.getLocalizedMessage();
    }
}
