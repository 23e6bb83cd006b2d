/*
 * Handles message code 1, sent by ShakeTimerTask, by re-enabling shaking and cancelling the shake
 * timer. Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zallenor.app.shake.ShakeActivity;

public final class ShakeHandler extends Handler {

	final ShakeActivity activity;
	public ShakeHandler(ShakeActivity activity){
		this.activity = activity;
	}
	
    @Override public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        case 1:
			activity.shakeEnabled = true;
			ShakeActivity.cancelTimer(activity);
			break;
		default:
			break;
        }
    }
}
