/*
 * UI-thread task posted once a group rename succeeds; run does nothing.
 */
package unnamed;

final class EmptyUiTask implements Runnable {
    final GroupNameUpdater owner;

    EmptyUiTask(GroupNameUpdater owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {}
}
