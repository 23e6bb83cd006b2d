// Stand-in for the chat SDK (com.easemob): a chat group as the chat service or this client's cache holds it.
package com.easemob.chat;

import java.util.List;
import java.util.Vector;

public class EMGroup {
	private final String groupId;
	private String groupName;
	private String description;
	private final String owner;
	private final List<String> members;
	private final boolean membersOnly;
	final int maxUsers;
	final List<String> blockedUsers = new Vector<String>();

	EMGroup(String groupId, String groupName, String description, String owner, List<String> members,
			boolean membersOnly, int maxUsers) {
		this.groupId = groupId;
		this.groupName = groupName;
		this.description = description;
		this.owner = owner;
		this.members = new Vector<String>(members);
		this.membersOnly = membersOnly;
		this.maxUsers = maxUsers;
	}

	/** What the service hands out: a copy, so local edits stay local. */
	EMGroup copy() {
		return new EMGroup(groupId, groupName, description, owner, members, membersOnly, maxUsers);
	}

	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOwner() {
		return owner;
	}

	/** The owner and the other members. */
	public List<String> getMembers() {
		return members;
	}

	public int getAffiliationsCount() {
		return members.size();
	}

	/** Joining needs the owner's approval (applyJoinToGroup) rather than joinGroup. */
	public boolean isMembersOnly() {
		return membersOnly;
	}
}
