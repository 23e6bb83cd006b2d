/*
 * A plain profile holder; the user name is the key UserDao stores it under and the contact maps
 * use.
 */
package com.zallenor.app.chat.domain;

/**
 * A chat contact: the chat user name (the app's uuid) with the nick and avatar shown for it.
 */
public class User {
	private String username;
	private String nick;
	private String avatar;

	/**
	 * Leaves every field null until the setters are called.
	 */
	public User() {
	}

	public User(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
}
