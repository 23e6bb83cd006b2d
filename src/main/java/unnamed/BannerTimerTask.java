/*
 * Runs on the Timer's thread and posts a message with what 1 to the layout's handler, so the page
 * change happens on the handler's thread.
 */
package unnamed;

import android.os.Message;

import com.zallenor.app.widget.BannerLayout;

public final class BannerTimerTask extends java.util.TimerTask {

	final BannerLayout layout;

	public BannerTimerTask(final BannerLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void run() {
		final Message message = new Message();
		message.what = 1;
		layout.handler.sendMessage(message);
	}

}
