/*
 * Runs on the UI thread after accepting an invite throws: it shows an accept-failed message and
 * hides the activity's loading overlay.
 */
package unnamed;

import com.zallenor.app.widget.FLActivity;

final class AcceptInviteErrorTask implements Runnable {
	final AcceptInviteTask task;
	private final Exception e;

	AcceptInviteErrorTask(AcceptInviteTask task2, Exception e) {
		super();
		this.task = task2;
		this.e = e;
	}

	@Override
	public final void run() {
		e.getMessage();
		task.list.showMessage("同意失败");
		((FLActivity)task.list.mActivity).dismissLoadingLayout();
	}
}
