/*
 * Runs on the UI thread once the group exists and posts message code 1 to the activity's handler;
 * GroupAddHandler reacts to that code.
 */
package unnamed;

import android.os.Message;

final class GroupCreateSuccessTask implements Runnable {
    final GroupCreateTask outer;

    GroupCreateSuccessTask(GroupCreateTask outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        Message msg = new Message();
        msg.what = 1;
        outer.outer.activity.handler.sendMessage(msg);
    }
}
