/*
 * Background work for the join request started by GroupApplyClickListener. It reads the group held
 * by ChatGroupApplyActivity, asks EMGroupManager either to apply or to join directly, and returns
 * the outcome to the UI thread through GroupApplySuccessTask or GroupApplyFailTask. The handoff is
 * needed because the activity's views may only be touched on the UI thread.
 */
package unnamed;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.zallenor.app.chat.ChatGroupApplyActivity;

final class GroupApplyTask implements Runnable {
    final GroupApplyClickListener outer;
    private final String successMessage;
    private final String failureMessage;

    GroupApplyTask(GroupApplyClickListener outer, String successMessage, String failureMessage) {
        this.outer = outer;
        this.successMessage = successMessage;
        this.failureMessage = failureMessage;
    }

    @Override
    public final void run() {
        try {
            // Relies on the group that GroupLoadTask stored; only EaseMobException is caught here.
            if (ChatGroupApplyActivity.getGroup(outer.activity).isMembersOnly()) {
                // need to send message to group owner/admins and wait for
                // approval
                EMGroupManager.getInstance().applyJoinToGroup(outer.activity.groupId, outer.activity.applyMessage);
            } else {
                // directly join the group
                EMGroupManager.getInstance().joinGroup(outer.activity.groupId);
            }
            // Reached only if neither call above threw.
            outer.activity.runOnUiThread(new GroupApplySuccessTask(this, successMessage));
        } catch (EaseMobException e) {
            e.printStackTrace();
            outer.activity.runOnUiThread(new GroupApplyFailTask(this, failureMessage));
        }
    }
}
