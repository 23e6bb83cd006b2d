/*
 * Posted by GroupRefreshTask after a refresh failure; its empty run changes nothing.
 */
package unnamed;

final class GroupRefreshFailTask implements Runnable {
    final GroupRefreshTask outer;

    GroupRefreshFailTask(GroupRefreshTask outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
    }
}
