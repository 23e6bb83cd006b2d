/*
 * Timer task that sends an empty message to the given handler on each run. The handler therefore
 * does the work on its own thread rather than on the timer's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

public final class ScrollTimerTask extends TimerTask {

    final ScrollTimerHolder owner;

    private Handler handler;

    public ScrollTimerTask(ScrollTimerHolder owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // obtainMessage takes a pooled Message whose target is this handler.
        Message message = handler.obtainMessage();
        message.sendToTarget();
    }

}
