/*
 * Maps a chat connection error code to a logout reason and broadcasts "com.zallenor.ERROR_FINIFH"
 * with it; ActionReceiver then clears the session, shows a toast and finishes. Code -1014 gives 2,
 * -1023 gives 3, and any other code gives 1.
 */
package unnamed;

import android.content.Intent;

import com.easemob.util.NetUtils;
import com.zallenor.app.MainActivity.MyConnectionListener;

public final class DisconnectRunnable implements Runnable {

    private final int errorCode;

    final MyConnectionListener listener;

	public DisconnectRunnable(MyConnectionListener listener,  int errorCode){
		super();
		this.listener = listener;
		this.errorCode = errorCode;
	}
	
	@Override
	public final void run() {
		int type = 1;
		if (errorCode == -1014) {
			// 在其他地方登录
			type = 2;
		} else if (errorCode == -1023) {
			// 帐号被移除
			type = 3;
		} else {
			if (NetUtils.hasNetwork(MyConnectionListener.getOuterActivity(listener).mActivity))
				type = 1;
			else
				type = 1;
		}
		Intent intent = new Intent().setAction("com.zallenor.ERROR_FINIFH");
		intent.putExtra("type", type);
		// Sent through the application context, so it reaches the receiver registered by the outer
		// activity.
		MyConnectionListener.getOuterActivity(listener).getApplicationContext().sendBroadcast(intent);
	}
}
