/*
 * Posts message code 1 to the handler returned by getShakeHandler. That is the code ShakeHandler
 * treats as re-enabling shaking.
 */
package unnamed;

import android.os.Message;

import com.zallenor.app.shake.ShakeActivity;

import java.util.TimerTask;

public final class ShakeTimerTask extends TimerTask {

	final ShakeActivity activity;
	public ShakeTimerTask(ShakeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		Message message = new Message();
		message.what = 1;
		ShakeActivity.getShakeHandler(activity).sendMessage(message);
	}
}
