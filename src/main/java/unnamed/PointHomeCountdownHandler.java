/*
 * Message handler for what == 1 that runs the home screen's countdown off the activity's
 * lastRefreshTime. Each message picks the header label, decrements the counter and, while time
 * remains, reposts itself and writes hours, minutes and seconds. PointHomeDataCallBack starts the
 * chain with an immediate message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zallenor.app.api.Api;
import com.zallenor.app.point2.PointHomeActivity;

/**
 * Ticks the session countdown once per second and reloads the index when it runs out.
 */
public final class PointHomeCountdownHandler extends Handler{
	final PointHomeActivity activity;

	public PointHomeCountdownHandler(PointHomeActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				// A setting.start value of "0" chooses the label for time left until the next
				// session starts. Any other value chooses the label for time left until the
				// current session ends.
				if (activity.homeType.setting.start.equals("0")) {
					activity.headerTitle4.setText("距离下场开始剩余");
				} else {
					activity.headerTitle4.setText("距离本场结束剩余");
				}

				// The decrement comes before the check, so a counter of 1 drops to 0 and goes
				// straight to the zero branch on that message.
				activity.lastRefreshTime -= 1;
				if (activity.lastRefreshTime > 0) {
					// Whole days are taken off before the hours are computed, so the hour shown
					// stays under 24. For example, 90061 seconds gives day 1 and a remainder of
					// 3661, which becomes hour 1, minute 1 and second 1.
					int day = (int)(activity.lastRefreshTime / (60 * 60 * 24));
					int hour = (int)(activity.lastRefreshTime - day * 60 * 60 * 24) / (60 * 60);
					int minute = (int)(activity.lastRefreshTime - day * 60 * 60 * 24 - hour * 60 * 60) / 60;
					int second = (int)((activity.lastRefreshTime - day * 60 * 60 * 24 - hour * 60 * 60 - minute * 60));
					// The next tick is posted only in this branch, so the chain ends once the
					// counter reaches zero.
					Message msg1 = activity.handler4.obtainMessage(1);
					activity.handler4.sendMessageDelayed(msg1, 1000);
					activity.headerTitle1.setText(activity.setTime(hour));
					activity.headerTitle2.setText(activity.setTime(minute));
					activity.headerTitle3.setText(activity.setTime(second));
				} else {
					activity.headerTitle1.setText("00");
					activity.headerTitle2.setText("00");
					activity.headerTitle3.setText("00");

					// At zero the index is requested again. Ticking resumes only if something
					// sends message 1 after that.
					Api api = new Api(activity.callBack11, activity.mApp);
					api.showIndex();
				}
				break;
			default:
				break;
		}
		super.handleMessage(msg);
	}

}
