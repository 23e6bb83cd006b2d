/*
 * Polls the native ICE layer every 200 ms for a negotiation result. It stops when a result
 * arrives, when the thread is interrupted, or when stopReq is set. A result is stored in
 * negoResult, and threads waiting on the EIce object are woken before the listener is called.
 */
package unnamed;

import com.easemob.media.EIce;
import com.easemob.media.EIce.EIceListener;

public final class NegoResultPoller implements Runnable {
	
	private final EIceListener listener;
	final EIce ice;
	
	public NegoResultPoller(EIce ice, EIceListener listener) {
		this.ice = ice;
		this.listener = listener;
	}
	
	@Override
	public final void run() {
		
		// poll the native layer until a result arrives or a stop is requested
		do {
			
			String result = this.ice.nativeGetNegoResult(this.ice.nativeHandle);
			
			if(null != result) {
                synchronized(this.ice) {
                    this.ice.negoResult = result;
                    this.ice.notifyAll();
                }
				
				String tag = "got nego result: " + result;
				
				if (this.listener != null) {
					this.listener.onNegoResult(result);
				}
				break;
			}
			
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				
				String tag = "queryThread got InterruptedException " + e.getLocalizedMessage();
				break;
			}
			
		} while (!this.ice.stopReq);
	}

	
}
