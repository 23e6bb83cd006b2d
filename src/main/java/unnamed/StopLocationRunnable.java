/*
 * Wraps ZalleNorService.stopLocation in a Runnable, so the stop can be scheduled like any other
 * task.
 */
package unnamed;

import com.zallenor.app.ZalleNorService;

public final class StopLocationRunnable implements Runnable {
	final ZalleNorService service;

	public StopLocationRunnable(ZalleNorService service){
		this.service = service;
	}
	
	@Override
	public final void run() {
		// 停止定位
		service.stopLocation();
	}
}
