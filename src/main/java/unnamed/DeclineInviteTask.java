/*
 * Declines a pending invite through the Easemob chat SDK. A friend request is refused, and a group
 * application is declined with a fixed reason text. On success it posts DeclineInviteUiTask, and
 * on any exception DeclineInviteErrorTask, both through runOnUiThread. View work therefore always
 * happens on the UI thread.
 */
package unnamed;

import android.widget.Button;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.list.ChatNewFriendList;

public final class DeclineInviteTask implements Runnable {
	final ChatNewFriendList list;
	private final InviteMessage invite;
	private final Button button;

	public DeclineInviteTask(ChatNewFriendList list, InviteMessage invite2,
			Button button2) {
		super();
		this.list = list;
		this.invite = invite2;
		this.button = button2;
	}

	@Override
	public final void run() {
		try {
			// A null group id means a friend request, else a request to join the group.
			if (invite.getGroupId() == null) {
				EMChatManager.getInstance().refuseInvitation(
						invite.getFrom());
			} else
			EMGroupManager.getInstance().declineApplication(
					invite.getFrom(), invite.getGroupId(),
					"拒绝加入");
			// Reached only when the SDK call returned without throwing.
			list.mActivity.runOnUiThread(new DeclineInviteUiTask(this,button, invite));
		} catch (final Exception ex) {
			list.mActivity.runOnUiThread(new DeclineInviteErrorTask(this, ex));
		}
	}
}
