/*
 * Finishes a declined invite on the UI thread. It shows the result, hides the overlay, then
 * relabels and disables the button. It stores the BEREFUSED status in memory and in the message
 * store, and sends the sender and group id to the list's handler as what 2.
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

final class DeclineInviteUiTask implements Runnable {
	final DeclineInviteTask task;
	private final Button button;
	private final InviteMessage invite;

	DeclineInviteUiTask(DeclineInviteTask task2, Button button2, InviteMessage invite2) {
		super();
		this.task = task2;
		this.button = button2;
		this.invite = invite2;
	}

	@Override
	public final void run() {
		task.list.showMessage("已拒绝");
		((FLActivity)task.list.mActivity).dismissLoadingLayout();
		button.setText("已拒绝");
		invite.setStatus(InviteMesageStatus.BEREFUSED);
		// 更新db
		ContentValues values = new ContentValues();
		values.put("status",
				invite.getStatus().ordinal());
		ChatNewFriendList.getMessageDao(task.list).updateMessage(invite.getId(), values);
		button.setBackgroundDrawable(null);
		button.setEnabled(false);
		Message context = new Message();
		// NewFriendHandler treats any what other than 1 as a plain refresh, so this leads to
		// list.refresh.
		context.what = 2;
		Bundle b = new Bundle();
		b.putString("from", invite.getFrom());
		b.putString("group_id", invite.getGroupId());
		context.setData(b);
		task.list.handler.sendMessage(context);
	}
}
