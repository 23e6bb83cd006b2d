/*
 * Counts down on its own thread, sending through ae.b(widget) a what=0 message with the remaining
 * seconds in arg1 about once a second. A what=1 message follows when the time runs out or the
 * thread is interrupted, so the receiver always sees an end.
 */
package unnamed;

import android.os.Message;

public final class CountdownThread extends Thread {
    final com.unionpay.mobile.android.widgets.ae widget;
    final int seconds;

    public CountdownThread(com.unionpay.mobile.android.widgets.ae widget, int seconds) {
        this.widget = widget;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        // seconds * 1000 is int arithmetic, so it stays exact only up to 2,147,483 seconds.
        long end = now + seconds * 1000;
        while (true) {
            now = System.currentTimeMillis();
            if (now > end)
                break;
            // With seconds 60 and 60,000 ms left, (60000 + 60) / 1000 gives 60. With 500 ms left,
            // (500 + 60) / 1000 gives 0 and the loop ends.
            int remains = (int) ((end - now + seconds) / 1000);

            if (remains <= 0) {
                break;
            }
            Message msg = Message.obtain();
            msg.what = 0;
            msg.arg1 = remains;
            com.unionpay.mobile.android.widgets.ae.b(widget).sendMessage(msg);

            try {
                Thread.sleep(1000);
            } catch (InterruptedException err) {
                com.unionpay.mobile.android.widgets.ae.b(widget).sendEmptyMessage(1);
                return;
            }
        }
        com.unionpay.mobile.android.widgets.ae.b(widget).sendEmptyMessage(1);
    }

}
