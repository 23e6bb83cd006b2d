/*
 * Posted by GroupLoadTask after a load failure; its empty run changes nothing.
 */
package unnamed;

final class GroupLoadFailTask implements Runnable {
    final GroupLoadTask outer;

    GroupLoadFailTask(GroupLoadTask outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
    }
}
