/*
 * Runs on the Timer's own thread and only posts what = 1 to service.locationHandler, so
 * startLocation runs on that handler's thread.
 */
package unnamed;

import android.os.Message;

import com.zallenor.app.ZalleNorService;

import java.util.TimerTask;

public final class LocationTimerTask extends TimerTask {
	final ZalleNorService service;

	public LocationTimerTask(ZalleNorService service){
		super();
		this.service = service;
	}
	
	@Override
    public final void run() {
		Message msg = new Message();
		msg.what = 1;
		service.locationHandler.sendMessage(msg);
	}
}
