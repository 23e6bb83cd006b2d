/*
 * Posts a what=1 message to the BannerLayout_160 handler on each Timer run, moving the page change
 * off the Timer thread.
 */
package unnamed;

import android.os.Message;

import com.zallenor.app.widget.BannerLayout_160;

public final class BannerTimerTask160 extends java.util.TimerTask {

	final BannerLayout_160 layout;

	public BannerTimerTask160(final BannerLayout_160 layout) {
		this.layout = layout;
	}

	@Override
	public final void run() {
		final Message message = new Message();
		message.what = 1;
		layout.handler.sendMessage(message);
	}

}
