/*
 * Runs on the UI thread after a join or join application succeeds. It dismisses the progress
 * dialog, shows a short toast chosen by the group's members-only flag, and disables the join
 * button so it cannot be pressed again.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.easemob.chat.EMGroup;
import com.zallenor.app.chat.GroupSimpleDetailActivity;

final class GroupJoinSuccessNotifier implements Runnable {
	final GroupJoinRunnable runnable;
	private final ProgressDialog dialog;
	private final String membersOnlyMessage;
	private final String joinMessage;

	GroupJoinSuccessNotifier(GroupJoinRunnable runnable, ProgressDialog dialog, String membersOnlyMessage, String joinMessage) {
		this.runnable = runnable;
		this.dialog = dialog;
		this.membersOnlyMessage = membersOnlyMessage;
		this.joinMessage = joinMessage;
	}

	@Override
	public final void run() {
		this.dialog.dismiss();
		EMGroup group = GroupSimpleDetailActivity.getGroup(this.runnable.activity);
		// The flag is read again from the activity's group, the same check GroupJoinRunnable used
		// to pick between application and direct join.
		if (group.isMembersOnly()) {
			Toast.makeText(this.runnable.activity, this.membersOnlyMessage, 0).show();
		} else {
			Toast.makeText(this.runnable.activity, this.joinMessage, 0).show();
		}
		GroupSimpleDetailActivity.getJoinButton(this.runnable.activity).setEnabled(false);
	}
}
