/*
 * Resolves chat users to User profiles from the helper's contact list, falling back to a User
 * holding only the name. The current user's profile is looked up once and cached until reset. A
 * nick change accepted by the chat server is written into that cached object and saved as a
 * contact.
 */
package com.zallenor.app.chat.applib.controller;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMChatManager;
import com.zallenor.app.chat.DemoHXSDKHelper;
import com.zallenor.app.chat.domain.User;

import java.util.Map;

/**
 * The current user's chat profile (nick, avatar) and the profiles of the other chat users, kept
 * with the contacts.
 */
public class UserProfileManager {
	private final DemoHXSDKHelper helper;
	private User currentUser;

	public UserProfileManager(DemoHXSDKHelper helper) {
		this.helper = helper;
	}

	/**
	 * Forgets the current user (at logout).
	 */
	public synchronized void reset() {
		currentUser = null;
	}

	public synchronized User getCurrentUserInfo() {
		// Built on first use after a reset; later calls return the same object, even if the
		// contact list changes meanwhile.
		if (currentUser == null) {
			String username = EMChatManager.getInstance().getCurrentUser();
			Map<String, User> contacts = helper.getContactList();
			if (contacts != null && contacts.containsKey(username)) {
				currentUser = contacts.get(username);
			} else {
				currentUser = new User(username);
			}
		}
		return currentUser;
	}

	/**
	 * Sets the current user's nick on the chat server (the name its pushes show) and, when that
	 * worked, keeps it locally. Blocking: call it off the UI thread.
	 *
	 * @return whether the nick was updated
	 */
	public boolean updateParseNickName(String nickName) {
		boolean updated = EMChatManager.getInstance().updateCurrentUserNick(nickName);
		if (updated) {
			User user = getCurrentUserInfo();
			// The cached User is changed in place, so later getCurrentUserInfo calls see the new
			// nick before the contacts are read again.
			user.setNick(nickName);
			helper.saveContact(user);
		}
		return updated;
	}

	/**
	 * Gives the callback the profile of this user (the current user or another one); a user with
	 * no saved profile gets one with its user name only.
	 */
	@SuppressWarnings("unchecked")
	public void getUserInfo(String username, EMValueCallBack callback) {
		User user;
		if (username.equals(EMChatManager.getInstance().getCurrentUser())) {
			// The current user goes through the cache, so a nick just set by updateParseNickName
			// is what the callback gets.
			user = getCurrentUserInfo();
		} else {
			Map<String, User> contacts = helper.getContactList();
			if (contacts != null && contacts.containsKey(username)) {
				user = contacts.get(username);
			} else {
				user = new User(username);
			}
		}
		callback.onSuccess(user);
	}
}
