/*
 * Main-thread side of periodic location updates: LocationTimerTask posts what = 1 and this calls
 * ZalleNorService.startLocation. Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zallenor.app.ZalleNorService;

public final class LocationHandler extends Handler {
	final ZalleNorService service;

	public LocationHandler(ZalleNorService service){
		super();
		this.service = service;
	}
	
	@Override
    public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {// 开始定位
			service.startLocation();
		}
	}
}
