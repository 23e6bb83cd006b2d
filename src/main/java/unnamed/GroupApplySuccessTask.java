/*
 * Posted to the UI thread by GroupApplyTask after the join or join request succeeds. It clears the
 * loading layout, shows the success message and closes the apply screen.
 */
package unnamed;

final class GroupApplySuccessTask implements Runnable {
    final GroupApplyTask outer;
    private final String message;


    GroupApplySuccessTask(GroupApplyTask outer, String message) {
        this.outer = outer;
        this.message = message;
    }

    @Override
    public final void run() {

        outer.outer.activity.dismissLoadingLayout();
        outer.outer.activity.showMessage(message);
        outer.outer.activity.finish();
    }
}
