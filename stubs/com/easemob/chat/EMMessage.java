// Stand-in for the chat SDK (com.easemob): a chat message with its body and string/boolean attributes.
package com.easemob.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.easemob.exceptions.EaseMobException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage implements Parcelable {
	public enum Type {
		TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE
	}

	public enum Direct {
		SEND, RECEIVE
	}

	public enum Status {
		SUCCESS, FAIL, INPROGRESS, CREATE
	}

	public enum ChatType {
		Chat, GroupChat, ChatRoom
	}

	public Direct direct;
	public Status status;
	private final Type type;
	private ChatType chatType = ChatType.Chat;
	private String msgId = UUID.randomUUID().toString();
	private String from;
	private String to;
	private final long msgTime = System.currentTimeMillis();
	private MessageBody body;
	private final Map<String, Object> attributes = new HashMap<String, Object>();
	boolean unread;

	private EMMessage(Type type) {
		this.type = type;
	}

	/** From the logged-in user; sendMessage stores it and reports it sent. */
	public static EMMessage createSendMessage(Type type) {
		EMMessage message = new EMMessage(type);
		message.direct = Direct.SEND;
		message.status = Status.CREATE;
		message.from = EMChatManager.getInstance().getCurrentUser();
		return message;
	}

	/** To the logged-in user, unread until its conversation is marked read. */
	public static EMMessage createReceiveMessage(Type type) {
		EMMessage message = new EMMessage(type);
		message.direct = Direct.RECEIVE;
		message.status = Status.SUCCESS;
		message.to = EMChatManager.getInstance().getCurrentUser();
		message.unread = true;
		return message;
	}

	public Type getType() {
		return type;
	}

	public ChatType getChatType() {
		return chatType;
	}

	public void setChatType(ChatType chatType) {
		this.chatType = chatType;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	/** The other user of a one-to-one chat, or the group or room id. */
	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public long getMsgTime() {
		return msgTime;
	}

	public MessageBody getBody() {
		return body;
	}

	public void addBody(MessageBody body) {
		this.body = body;
	}

	public void setAttribute(String key, String value) {
		attributes.put(key, value);
	}

	public void setAttribute(String key, boolean value) {
		attributes.put(key, value);
	}

	public String getStringAttribute(String key) throws EaseMobException {
		if (!attributes.containsKey(key))
			throw new EaseMobException("attribute " + key + " not found");
		Object value = attributes.get(key);
		return value == null ? null : value.toString();
	}

	public String getStringAttribute(String key, String defaultValue) {
		Object value = attributes.get(key);
		return value == null ? defaultValue : value.toString();
	}

	public boolean getBooleanAttribute(String key, boolean defaultValue) {
		Object value = attributes.get(key);
		return value instanceof Boolean ? (Boolean) value : defaultValue;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/** Only the id is written: messages live in this process, and CREATOR finds them again by id. */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(msgId);
	}

	public static final Parcelable.Creator<EMMessage> CREATOR = new Parcelable.Creator<EMMessage>() {
		@Override
		public EMMessage createFromParcel(Parcel in) {
			// The SDK's EMMessage rebuilds the message from the fields it writes into the parcel,
			// but this stub looks the message up by its id in the chat manager.
			return EMChatManager.getInstance().getMessage(in.readString());
		}

		@Override
		public EMMessage[] newArray(int size) {
			return new EMMessage[size];
		}
	};
}
