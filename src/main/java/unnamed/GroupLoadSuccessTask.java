/*
 * Posted by GroupLoadTask after the group loads; its empty run changes nothing.
 */
package unnamed;

final class GroupLoadSuccessTask implements Runnable {
    final GroupLoadTask outer;

    GroupLoadSuccessTask(GroupLoadTask outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
    }
}
