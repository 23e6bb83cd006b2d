/*
 * Accepts a pending invite through the Easemob chat SDK and reports the outcome on the UI thread.
 * On success it posts AcceptInviteUiTask with the button, its new label and the invite. On any
 * exception it posts AcceptInviteErrorTask instead. run changes no views itself; all view work
 * goes through runOnUiThread, so run can be called from a worker thread.
 */
package unnamed;

import android.widget.Button;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.list.ChatNewFriendList;

public final class AcceptInviteTask implements Runnable {
	final ChatNewFriendList list;
	private final InviteMessage invite;
	private final Button button;
	/**
	 * Label that the button shows once the accept succeeds.
	 */
	private final String text;

	public AcceptInviteTask(ChatNewFriendList list2, InviteMessage invite2,
			Button button2, String text2) {
		super();
		this.list = list2;
		this.invite = invite2;
		this.button = button2;
		this.text = text2;
	}

	@Override
	public final void run() {
		try {
			// A null group id means a friend request, else a request to join the group.
			if (invite.getGroupId() == null) {
				EMChatManager.getInstance().acceptInvitation(
						invite.getFrom());
			} else
			EMGroupManager.getInstance().acceptApplication(
					invite.getFrom(), invite.getGroupId());
			// Reached only when the SDK call returned without throwing.
			list.mActivity.runOnUiThread(new AcceptInviteUiTask(this, button, text, invite));
		} catch (final Exception e) {
			list.mActivity.runOnUiThread(new AcceptInviteErrorTask(this, e));
		}
	}
}
