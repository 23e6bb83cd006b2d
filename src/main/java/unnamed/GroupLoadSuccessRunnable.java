/*
 * Posted to the UI thread after the group is fetched and stored locally; keeps the runnable that
 * posted it.
 */
package unnamed;

final class GroupLoadSuccessRunnable implements Runnable {
    final GroupLoadRunnable owner; 
    GroupLoadSuccessRunnable(GroupLoadRunnable owner) {
        this.owner = owner; 
    }

    @Override
    public final void run() {
    }
}
