/*
 * Runnable bound to one LoadingActivity. When it runs, it sends an empty message with what 1 to
 * that activity's handler, which does the actual work.
 */
package unnamed;

import com.zallenor.app.LoadingActivity;

/**
 * Posted with a delay from ensureUi; tells the handler to start the version check.
 */
public final class DelayedMessageTask implements Runnable {
	final LoadingActivity activity;

	public DelayedMessageTask(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		LoadingActivity.getHandler(activity).sendEmptyMessage(1);
	}
}
