/*
 * Runs HXSDKHelper.getInstance().notifyForRecevingEvents() on its own thread; callers must use
 * start(), not run(), to keep it off their thread.
 */
package unnamed;

import com.zallenor.app.MainActivity.MyConnectionListener;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;

public final class SyncThread extends Thread {
	public SyncThread(MyConnectionListener listener){
		super();
		this.listener = listener;
	}
	final MyConnectionListener listener;
    
	@Override
	public final void run() {
		HXSDKHelper.getInstance().notifyForRecevingEvents();
	}
}
