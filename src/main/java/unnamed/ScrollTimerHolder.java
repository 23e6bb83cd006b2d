/*
 * Holds the Timer and the current ScrollTimerTask for a ScrollViewContainer, along with the
 * handler that the task posts to. cancel stops the task and forgets it, and does nothing when no
 * task is set.
 */
package unnamed;

import android.os.Handler;

import com.zallenor.app.widget.ScrollViewContainer;

import java.util.Timer;

public final class ScrollTimerHolder {

    final ScrollViewContainer container;

    public Timer timer;

    /**
     * Never assigned in this class; it is public so that callers can store the task they schedule.
     */
    public ScrollTimerTask task;

    public Handler handler;

    public ScrollTimerHolder(ScrollViewContainer container, Handler handler) {
        this.container = container;
        this.handler = handler;
        timer = new Timer();
    }

    public final void cancel() {
        if (task == null) {
            return;
        } else {
            task.cancel();
            task = null;
        }
    }
}
