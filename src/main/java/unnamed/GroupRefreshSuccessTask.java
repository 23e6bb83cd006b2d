/*
 * Posted by GroupRefreshTask after a refresh succeeds; its empty run changes nothing.
 */
package unnamed;

final class GroupRefreshSuccessTask implements Runnable {
    final GroupRefreshTask outer;

    GroupRefreshSuccessTask(GroupRefreshTask outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {

    }
}
