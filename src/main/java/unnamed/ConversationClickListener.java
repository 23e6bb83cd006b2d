/*
 * Opens ChatActivity for the clicked conversation and builds the intent from the conversation's
 * user name and its last message. Group and chat-room conversations pass a chat type, a group id
 * and a group name read from the last message. One-to-one chats pass the other person's nick, the
 * sender of the last message and the user id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.list.TabMsglist;

public final class ConversationClickListener implements View.OnClickListener {
	
	final TabMsglist msgList;
	private final EMConversation conversation;
	
	public ConversationClickListener(TabMsglist msgList, EMConversation eMConversation) {
		this.msgList = msgList;
		this.conversation = eMConversation;
	}
	
	@Override
	public final void onClick(View paramView) {

		// For group conversations this user name serves as the group id and as the fallback group
		// name.
		String str1 = this.conversation.getUserName();
		Intent localIntent = new Intent(msgList.mContext, ChatActivity.class);

		if (this.conversation.isGroup()) {
			// 从群聊创建聊天
			if (this.conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
				// 聊天室
				localIntent.putExtra("chatType", 3);
				localIntent.putExtra("groupId", str1);
			} else {
				// 群组
				localIntent.putExtra("chatType", 2);
				localIntent.putExtra("groupId", str1);
			}
			// Uses the conversation user name when the last message has no group_name attribute.
			localIntent.putExtra("group_name", conversation.getLastMessage()
					.getStringAttribute("group_name", str1));
		} else {
			// 从单聊创建聊天
			try {
				// If the local user sent the last message, the other person's nick is stored under
				// to_nick. Otherwise they sent it, and from_nick holds their nick.
				if (conversation
						.getLastMessage()
						.getFrom()
						.equals(TabMsglist.getApp(msgList).getPreference(
								"local.zallenor.uuid"))) {
					localIntent.putExtra("nick", conversation.getLastMessage()
							.getStringAttribute("to_nick"));
					conversation.getLastMessage()
							.getStringAttribute("to_nick");
				} else {
					conversation.getLastMessage()
							.getStringAttribute("from_nick");
					localIntent.putExtra("nick", conversation.getLastMessage()
							.getStringAttribute("from_nick"));
				}
			} catch (EaseMobException e) {
				// When the nick attribute is missing, the intent still goes out with from and
				// userId but without a nick.
				e.printStackTrace();
			}
			localIntent.putExtra("from", conversation.getLastMessage()
					.getFrom());
			localIntent.putExtra("userId", str1);
		}

		msgList.mActivity.startActivity(localIntent);
	}
}
