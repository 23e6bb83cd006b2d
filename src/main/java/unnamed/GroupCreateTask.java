/*
 * Creates the chat group off the UI thread. It builds a public group with no initial members from
 * the activity's name and description, stores it in the activity's group field and caches it
 * locally. It then posts GroupCreateSuccessTask, or posts GroupCreateFailTask when an
 * EaseMobException is thrown.
 */
package unnamed;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

final class GroupCreateTask implements Runnable {
    final GroupCreateClickListener outer;

    GroupCreateTask(GroupCreateClickListener outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        try {
            outer.activity.groupDesc = outer.activity.introEditText.getText().toString().trim();
            // The group field is written on this worker thread and read later by GroupAddHandler.
            outer.activity.group = EMGroupManager.getInstance()
                    .createPublicGroup(
                            outer.activity.groupName,
                            outer.activity.groupDesc, new String[] {}, true,
                            200);
            EMGroupManager.getInstance().createOrUpdateLocalGroup(
                    outer.activity.group);
            outer.activity.runOnUiThread(new GroupCreateSuccessTask(this));
        } catch (EaseMobException io) {
            outer.activity.runOnUiThread(new GroupCreateFailTask(this, io));
        }
    }
}
