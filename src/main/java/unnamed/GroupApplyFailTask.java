/*
 * Posted to the UI thread by GroupApplyTask when joining fails. It shows the failure message,
 * re-enables the apply button and removes the loading layout so another request can be made.
 */
package unnamed;

final class GroupApplyFailTask implements Runnable {
    final GroupApplyTask outer;
    private final String message;

    GroupApplyFailTask(GroupApplyTask outer, String message) {
        this.outer = outer;
        this.message = message;
    }

    @Override
    public final void run() {
        outer.outer.activity.showMessage(message);
        outer.outer.activity.applyButton.setEnabled(true);
        outer.outer.activity.dismissLoadingLayout();
    }
}
