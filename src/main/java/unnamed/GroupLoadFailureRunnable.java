/*
 * Posted to the UI thread when the server group load fails; keeps the runnable that posted it.
 */
package unnamed;

final class GroupLoadFailureRunnable implements Runnable {
    final GroupLoadRunnable owner; 
    GroupLoadFailureRunnable(GroupLoadRunnable owner) {
        this.owner = owner; 
    }

    @Override
    public final void run() {
    }
}
