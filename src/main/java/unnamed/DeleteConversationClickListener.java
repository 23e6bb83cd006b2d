/*
 * Deletes the conversation currently selected in the message tab. It hides the delete bar, removes
 * the conversation through the chat manager, deletes stored invite messages for the same user
 * name, then refreshes the list adapter.
 */
package unnamed;

import android.view.View;

import com.easemob.chat.EMChatManager;
import com.zallenor.app.chat.db.InviteMessgeDao;
import com.zallenor.app.tab.TabMsgActivity;

/**
 * 删除与某个用户的会话
 * 
 */
public final class DeleteConversationClickListener implements
		View.OnClickListener {

	final TabMsgActivity activity;

	public DeleteConversationClickListener(final TabMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.deleteBar.setVisibility(View.GONE);
		// selectedConversation must be non-null when the click arrives, since its name and group
		// flag are read here.
		EMChatManager.getInstance().deleteConversation(
				activity.selectedConversation.getUserName(),
				activity.selectedConversation.isGroup(), true);
		InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(
				activity.mContext);
		inviteMessgeDao.deleteMessage(activity.selectedConversation
				.getUserName());
		activity.messageAdapter.refresh();
	}

}
