// Stand-in for the chat SDK (com.easemob): a chat room this client has joined.
package com.easemob.chat;

public class EMChatRoom {
	private final String name;

	EMChatRoom(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
