// Stand-in for the chat SDK (com.easemob): the messages exchanged with one user, group or room, kept in memory.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMConversation {
	public enum EMConversationType {
		Chat, GroupChat, ChatRoom
	}

	private final String username;
	private final EMConversationType type;
	private final List<EMMessage> messages = Collections.synchronizedList(new ArrayList<EMMessage>());

	EMConversation(String username, EMConversationType type) {
		this.username = username;
		this.type = type;
	}

	/** The other user, or the group or room id. */
	public String getUserName() {
		return username;
	}

	public EMConversationType getType() {
		return type;
	}

	public boolean isGroup() {
		return type != EMConversationType.Chat;
	}

	/** The live list, oldest first. */
	public List<EMMessage> getAllMessages() {
		return messages;
	}

	public int getMsgCount() {
		return messages.size();
	}

	public EMMessage getLastMessage() {
		synchronized (messages) {
			return messages.isEmpty() ? null : messages.get(messages.size() - 1);
		}
	}

	public int getUnreadMsgCount() {
		int count = 0;
		synchronized (messages) {
			for (EMMessage message : messages)
				if (message.unread)
					count++;
		}
		return count;
	}

	public void markAllMessagesAsRead() {
		synchronized (messages) {
			for (EMMessage message : messages)
				message.unread = false;
		}
	}

	void addMessage(EMMessage message) {
		if (!messages.contains(message))
			messages.add(message);
	}
}
