/*
 * Runs on the UI thread after declining an invite throws: it shows a decline-failed message and
 * hides the activity's loading overlay.
 */
package unnamed;

import com.zallenor.app.widget.FLActivity;

final class DeclineInviteErrorTask implements Runnable {
	final DeclineInviteTask task;
	private final Exception ex;

	DeclineInviteErrorTask(DeclineInviteTask declineInviteTask, Exception ex2) {
		super();
		this.task = declineInviteTask;
		this.ex = ex2;
	}

	@Override
	public final void run() {
		ex.getMessage();
		task.list.showMessage("拒绝失败");
		((FLActivity)task.list.mActivity).dismissLoadingLayout();
	}
}
