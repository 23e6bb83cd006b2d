/*
 * Finishes an accepted invite on the UI thread. It tells the user, hides the loading overlay, then
 * relabels and disables the button. It marks the invite AGREED both in memory and in the message
 * store. Last, it passes the sender and group id to the list's handler as message what 1.
 */
package unnamed;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;

import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.list.ChatNewFriendList;
import com.zallenor.app.chat.domain.InviteMessage.InviteMesageStatus;
import com.zallenor.app.widget.FLActivity;

final class AcceptInviteUiTask implements Runnable {
	final AcceptInviteTask task;
	private final Button button;
	private final String text;
	private final InviteMessage invite;

	AcceptInviteUiTask(AcceptInviteTask task2, Button button2, String text2,
			InviteMessage invite2) {
		super();
		this.task = task2;
		this.button = button2;
		this.text = text2;
		this.invite = invite2;
	}

	@Override
	public final void run() {
		task.list.showMessage("已同意");
		((FLActivity)task.list.mActivity).dismissLoadingLayout();
		button.setText(text);
		// Set before the values are built, because the stored number is read back through
		// getStatus.
		invite.setStatus(InviteMesageStatus.AGREED);
		// 更新db
		ContentValues values = new ContentValues();
		// The status column holds the enum ordinal, so reordering the InviteMesageStatus constants
		// would change what saved rows mean.
		values.put("status",
				invite.getStatus().ordinal());
		ChatNewFriendList.getMessageDao(task.list).updateMessage(invite.getId(), values);
		button.setBackgroundDrawable(null);
		button.setEnabled(false);
		// 交给handler调用同意入群接口
		Message message = new Message();
		// NewFriendHandler turns what 1 into an agreeJoinGroup call; group_id is null for a friend
		// request and is still put in the bundle.
		message.what = 1;
		Bundle b = new Bundle();
		b.putString("from", invite.getFrom());
		b.putString("group_id", invite.getGroupId());
		message.setData(b);
		task.list.handler.sendMessage(message);

	}
}
