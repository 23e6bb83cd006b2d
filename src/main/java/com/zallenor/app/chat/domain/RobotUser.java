/*
 * A User subtype with no fields of its own; both constructors defer to User.
 */
package com.zallenor.app.chat.domain;

/**
 * A robot account among the chat users; its nick names it in notifications.
 */
public class RobotUser extends User {
	public RobotUser() {
	}

	public RobotUser(String username) {
		super(username);
	}
}
