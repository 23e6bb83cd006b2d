/*
 * Runs on the UI thread after GroupCreateTask catches an EaseMobException. It removes the loading
 * layout and shows a fixed failure message, leaving the creation screen open for another attempt.
 */
package unnamed;

import com.easemob.exceptions.EaseMobException;

final class GroupCreateFailTask implements Runnable {
    final GroupCreateTask outer;
    private final EaseMobException exception;

    GroupCreateFailTask(GroupCreateTask outer, EaseMobException exception) {
        this.outer = outer;
        this.exception = exception;
    }

    @Override
    public final void run() {
        outer.outer.activity.dismissLoadingLayout();
        outer.outer.activity.showMessage("创建群组失败");
        exception.getLocalizedMessage();
    }
}
