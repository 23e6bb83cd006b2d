/*
 * Runs on the Timer's thread and posts a Message with what = 1 to the activity's shake handler, so
 * the handling runs on that handler's thread instead.
 */
package unnamed;

import android.os.Message;

import com.zallenor.app.tab.TabShakeActivity;

import java.util.TimerTask;

public final class TabShakeTimerTask extends TimerTask {

	final TabShakeActivity activity;
	
	public TabShakeTimerTask (TabShakeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		Message localMessage = new Message();
		localMessage.what = 1;
		TabShakeActivity.getShakeHandler(activity).sendMessage(localMessage);
	}
}
