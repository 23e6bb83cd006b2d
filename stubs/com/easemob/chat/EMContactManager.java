// Stand-in for the chat SDK (com.easemob): the user's contacts and black list, kept in memory.
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class EMContactManager {
	private static final EMContactManager instance = new EMContactManager();

	private final List<String> contacts = new Vector<String>();
	private final List<String> blackList = new Vector<String>();

	public static EMContactManager getInstance() {
		return instance;
	}

	void reset() {
		contacts.clear();
		blackList.clear();
	}

	public List<String> getContactUserNames() throws EaseMobException {
		return new ArrayList<String>(contacts);
	}

	/** Messages from a user on the black list are no longer received. */
	public void addUserToBlackList(String username, boolean both) throws EaseMobException {
		// both is ignored and no server is told, unlike the real SDK.
		if (!blackList.contains(username))
			blackList.add(username);
	}

	void addContact(String username) {
		if (!contacts.contains(username))
			contacts.add(username);
	}

	boolean isBlocked(String username) {
		return blackList.contains(username);
	}
}
