/*
 * Joins the activity's current group. A members-only group gets a join application carrying the
 * reason, and any other group is joined directly. The outcome is handed to the UI thread:
 * GroupJoinSuccessNotifier on success, or GroupJoinErrorNotifier with the failure prefix and the
 * exception. Both get the same progress dialog so either one can dismiss it. A group must already
 * be stored on the activity, because its members-only flag picks the branch.
 */
package unnamed;

import android.app.ProgressDialog;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.zallenor.app.chat.GroupSimpleDetailActivity;

public final class GroupJoinRunnable implements Runnable {
	final GroupSimpleDetailActivity activity;
	/**
	 * Sent only with an application to a members-only group; an open group ignores it.
	 */
	private final String reason;
	private final ProgressDialog dialog;
	private final String successMessage;
	private final String publicMessage;
	private final String failureMessage;

	public GroupJoinRunnable(GroupSimpleDetailActivity activity, String reason, ProgressDialog dialog, String successMessage, String publicMessage, String failureMessage) {
		this.activity = activity;
		this.reason = reason;
		this.dialog = dialog;
		this.successMessage = successMessage;
		this.publicMessage = publicMessage;
		this.failureMessage = failureMessage;
	}

	@Override
	public final void run() {
		try {
			// Only EaseMobException is caught, so a missing group here ends the thread with an
			// unhandled exception instead of a toast.
			EMGroup group = GroupSimpleDetailActivity.getGroup(this.activity);
			// Members-only groups need an application; open groups can be joined directly
			if (group.isMembersOnly()) {
				EMGroupManager manager = EMGroupManager.getInstance();
				String groupId = GroupSimpleDetailActivity.getGroupId(this.activity);
				String reason = this.reason;
				manager.applyJoinToGroup(groupId, reason);
			} else {
				EMGroupManager manager = EMGroupManager.getInstance();
				String groupId = GroupSimpleDetailActivity.getGroupId(this.activity);
				manager.joinGroup(groupId);
			}
			// successMessage fills the notifier's members-only slot and publicMessage its
			// open-group slot, so the toast matches the branch taken above.
			activity.runOnUiThread(new GroupJoinSuccessNotifier(this, this.dialog, this.successMessage, this.publicMessage));
		} catch (EaseMobException error) {
			error.printStackTrace();
			activity.runOnUiThread(new GroupJoinErrorNotifier(this, this.dialog, this.failureMessage, error));
		}
	}
}
