// Stand-in for the chat SDK (com.easemob): an in-process chat service. Login succeeds for any user,
// conversations and their messages are kept in memory, a sent message is stored and reported sent,
// and a test delivers an incoming message with receive(EMMessage).
package com.easemob.chat;

import android.content.Context;
import android.content.Intent;

import com.easemob.EMCallBack;
import com.easemob.EMChatRoomChangeListener;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.EMValueCallBack;
import com.easemob.exceptions.EaseMobException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
	private static final EMChatManager instance = new EMChatManager();

	private final Hashtable<String, EMConversation> conversations = new Hashtable<String, EMConversation>();
	private final Hashtable<String, EMChatRoom> chatRooms = new Hashtable<String, EMChatRoom>();
	private final List<EMChatRoomChangeListener> chatRoomListeners = new CopyOnWriteArrayList<EMChatRoomChangeListener>();
	private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<EMConnectionListener>();
	private final List<EMEventListener> eventListeners = new CopyOnWriteArrayList<EMEventListener>();
	private final List<EMMessage> unannounced = new ArrayList<EMMessage>();
	private boolean appInited;
	private EMChatOptions chatOptions = new EMChatOptions();
	private String currentUser;
	private String currentUserNick;

	public static EMChatManager getInstance() {
		return instance;
	}

	void reset() {
		conversations.clear();
		chatRooms.clear();
		chatRoomListeners.clear();
		connectionListeners.clear();
		eventListeners.clear();
		synchronized (unannounced) {
			unannounced.clear();
			appInited = false;
		}
		chatOptions = new EMChatOptions();
		currentUser = null;
		currentUserNick = null;
	}

	/** Any user gets in: the connection listeners are told connected, then the callback succeeds. */
	public void login(String username, String password, EMCallBack callback) {
		currentUser = username;
		for (EMConnectionListener listener : connectionListeners)
			listener.onConnected();
		// The callback runs before login returns, on the caller's thread; the real SDK calls back
		// later from its own thread.
		callback.onSuccess();
	}

	public void logout(EMCallBack callback) {
		currentUser = null;
		callback.onSuccess();
	}

	public String getCurrentUser() {
		return currentUser;
	}

	public void addConnectionListener(EMConnectionListener listener) {
		if (!connectionListeners.contains(listener))
			connectionListeners.add(listener);
	}

	public void removeConnectionListener(EMConnectionListener listener) {
		connectionListeners.remove(listener);
	}

	public void registerEventListener(EMEventListener listener) {
		if (!eventListeners.contains(listener))
			eventListeners.add(listener);
	}

	public void unregisterEventListener(EMEventListener listener) {
		eventListeners.remove(listener);
	}

	/** The action of the broadcast sent for each new message (extras "msgid" and "from") once EMChat.init has run. */
	public String getNewMessageBroadcastAction() {
		return "easemob.newmsg";
	}

	public EMChatOptions getChatOptions() {
		return chatOptions;
	}

	public void setChatOptions(EMChatOptions chatOptions) {
		this.chatOptions = chatOptions;
	}

	/** The live table of conversations by user, group or room id. */
	public Hashtable<String, EMConversation> getAllConversations() {
		return conversations;
	}

	public EMConversation getConversation(String username) {
		synchronized (conversations) {
			EMConversation conversation = conversations.get(username);
			if (conversation == null) {
				EMConversation.EMConversationType type = EMConversation.EMConversationType.Chat;
				if (chatRooms.containsKey(username))
					type = EMConversation.EMConversationType.ChatRoom;
				else if (EMGroupManager.getInstance().getGroup(username) != null)
					type = EMConversation.EMConversationType.GroupChat;
				conversation = new EMConversation(username, type);
				conversations.put(username, conversation);
			}
			return conversation;
		}
	}

	public boolean deleteConversation(String username, boolean isGroup, boolean deleteMessages) {
		return conversations.remove(username) != null;
	}

	public EMMessage getMessage(String msgId) {
		synchronized (conversations) {
			for (EMConversation conversation : conversations.values())
				synchronized (conversation.getAllMessages()) {
					for (EMMessage message : conversation.getAllMessages())
						if (message.getMsgId().equals(msgId))
							return message;
				}
		}
		return null;
	}

	/** Stores the message in its conversation without announcing it. */
	public void saveMessage(EMMessage message) {
		conversationOf(message).addMessage(message);
	}

	/** Stores the message; it is sent (status SUCCESS, onSuccess) when a user is logged in, else FAIL and onError. */
	public void sendMessage(EMMessage message, EMCallBack callback) {
		// Runs at once on the calling thread, so the callback comes before this returns; the real
		// SDK sends over the network and calls back later.
		saveMessage(message);
		if (currentUser == null) {
			message.status = EMMessage.Status.FAIL;
			if (callback != null)
				callback.onError(-1, "not logged in");
		} else {
			message.status = EMMessage.Status.SUCCESS;
			if (callback != null)
				callback.onSuccess();
		}
	}

	/**
	 * An incoming message (made with EMMessage.createReceiveMessage): dropped if its sender is on the
	 * black list, else stored unread and announced to the event listeners and by broadcast, at once
	 * or, before EMChat.setAppInited, when that is called.
	 */
	public void receive(EMMessage message) {
		if (EMContactManager.getInstance().isBlocked(message.getFrom()))
			return;
		message.direct = EMMessage.Direct.RECEIVE;
		message.unread = true;
		saveMessage(message);
		synchronized (unannounced) {
			if (!appInited) {
				unannounced.add(message);
				return;
			}
		}
		announce(message);
	}

	void appInited() {
		List<EMMessage> held;
		synchronized (unannounced) {
			appInited = true;
			held = new ArrayList<EMMessage>(unannounced);
			unannounced.clear();
		}
		for (EMMessage message : held)
			announce(message);
	}

	private void announce(EMMessage message) {
		EMNotifierEvent event = new EMNotifierEvent(EMNotifierEvent.Event.EventNewMessage, message);
		for (EMEventListener listener : eventListeners)
			listener.onEvent(event);
		Context context = EMChat.getInstance().appContext;
		if (context != null) {
			Intent intent = new Intent(getNewMessageBroadcastAction());
			intent.putExtra("msgid", message.getMsgId());
			intent.putExtra("from", message.getFrom());
			context.sendBroadcast(intent);
		}
	}

	private EMConversation conversationOf(EMMessage message) {
		String username = message.getTo();
		EMConversation.EMConversationType type = EMConversation.EMConversationType.values()[message.getChatType().ordinal()];
		if (message.getChatType() == EMMessage.ChatType.Chat && message.direct == EMMessage.Direct.RECEIVE)
			username = message.getFrom();
		synchronized (conversations) {
			EMConversation conversation = conversations.get(username);
			if (conversation == null) {
				conversation = new EMConversation(username, type);
				conversations.put(username, conversation);
			}
			return conversation;
		}
	}

	/** A message carrying the boolean attribute "em_ignore_notification" set true is silent. */
	public boolean isSlientMessage(EMMessage message) {
		return message.getBooleanAttribute("em_ignore_notification", false);
	}

	/** Friend request accepted: the user becomes a contact. */
	public void acceptInvitation(String username) throws EaseMobException {
		EMContactManager.getInstance().addContact(username);
	}

	/** Friend request refused: nothing changes on this side. */
	public void refuseInvitation(String username) throws EaseMobException {
	}

	/** The nick shown with the current user's pushed messages. */
	public boolean updateCurrentUserNick(String nick) {
		// Only kept here and never read; the real SDK sends the nick to the server.
		currentUserNick = nick;
		return true;
	}

	/** Joins the room, which comes into being with its id as name when nobody has opened it yet. */
	public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
		// Any id succeeds at once here; the real SDK asks the server, which reports an error for a
		// room that does not exist.
		EMChatRoom room = chatRooms.get(roomId);
		if (room == null) {
			room = new EMChatRoom(roomId);
			chatRooms.put(roomId, room);
		}
		callback.onSuccess(room);
	}

	/** A room joined and not left, or null. */
	public EMChatRoom getChatRoom(String roomId) {
		return chatRooms.get(roomId);
	}

	public void leaveChatRoom(String roomId) {
		chatRooms.remove(roomId);
	}

	/** Nothing in one process destroys a room or joins another member, so these are never called. */
	public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
		chatRoomListeners.add(listener);
	}

	public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
		chatRoomListeners.remove(listener);
	}

	/** Copies the url (http or file) to localPath on a worker thread, sending the headers; progress in percent. */
	public void downloadFile(final String remoteUrl, final String localPath, final Map<String, String> headers,
			final EMCallBack callback) {
		new Thread() {
			@Override
			public void run() {
				try {
					URLConnection connection = new URL(remoteUrl).openConnection();
					for (Map.Entry<String, String> header : headers.entrySet())
						connection.setRequestProperty(header.getKey(), header.getValue());
					int total = connection.getContentLength();
					File file = new File(localPath);
					file.getParentFile().mkdirs();
					InputStream in = connection.getInputStream();
					OutputStream out = new FileOutputStream(file);
					try {
						byte[] buffer = new byte[8192];
						long done = 0;
						int n;
						while ((n = in.read(buffer)) != -1) {
							out.write(buffer, 0, n);
							done += n;
							if (total > 0)
								callback.onProgress((int) (done * 100 / total), null);
						}
					} finally {
						in.close();
						out.close();
					}
					callback.onSuccess();
				} catch (IOException e) {
					callback.onError(-1, e.toString());
				}
			}
		}.start();
	}
}
