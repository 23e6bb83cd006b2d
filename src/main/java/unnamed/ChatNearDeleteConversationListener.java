/*
 * Clears the current conversation on a click: hides the settings panel, then deletes the
 * conversation through the chat SDK and the invite-message rows stored under the same user name.
 */
package unnamed;

import android.view.View;

import com.easemob.chat.EMChatManager;
import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.chat.db.InviteMessgeDao;

public final class ChatNearDeleteConversationListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearDeleteConversationListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.chatSettingLayout.setVisibility(View.GONE);
        EMChatManager.getInstance().deleteConversation(activity.conversation.getUserName(), activity.conversation.isGroup(), true);
        InviteMessgeDao dao = new InviteMessgeDao(activity.mContext);
        dao.deleteMessage(activity.conversation.getUserName());

        // msgState is set before refresh(), so anything the refresh reads already sees the value
        // 1.
        activity.msgState = 1;
        activity.msgList.refresh();
    }
}
