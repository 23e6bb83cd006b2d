// Stand-in for the chat SDK (com.easemob): groups kept in memory, as the chat service holds them and as
// this client caches them (createOrUpdateLocalGroup, getGroup, getAllGroups).
package com.easemob.chat;

import com.easemob.EMGroupChangeListener;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
	private static final EMGroupManager instance = new EMGroupManager();

	private final Hashtable<String, EMGroup> serverGroups = new Hashtable<String, EMGroup>();
	private final Hashtable<String, EMGroup> localGroups = new Hashtable<String, EMGroup>();
	private final List<EMGroupChangeListener> groupChangeListeners = new CopyOnWriteArrayList<EMGroupChangeListener>();
	private long lastGroupId = System.currentTimeMillis();

	public static EMGroupManager getInstance() {
		return instance;
	}

	void reset() {
		serverGroups.clear();
		localGroups.clear();
		groupChangeListeners.clear();
	}

	public void addGroupChangeListener(EMGroupChangeListener listener) {
		if (!groupChangeListeners.contains(listener))
			groupChangeListeners.add(listener);
	}

	public void removeGroupChangeListener(EMGroupChangeListener listener) {
		groupChangeListeners.remove(listener);
	}

	public List<EMGroup> getAllGroups() {
		return new ArrayList<EMGroup>(localGroups.values());
	}

	/** The cached group, or null. */
	public EMGroup getGroup(String groupId) {
		return localGroups.get(groupId);
	}

	public void createOrUpdateLocalGroup(EMGroup group) {
		localGroups.put(group.getGroupId(), group);
	}

	public EMGroup getGroupFromServer(String groupId) throws EaseMobException {
		return serverGroup(groupId).copy();
	}

	/** The groups the logged-in user is a member of; they replace the cache. */
	public List<EMGroup> getGroupsFromServer() throws EaseMobException {
		String user = EMChatManager.getInstance().getCurrentUser();
		List<EMGroup> groups = new ArrayList<EMGroup>();
		synchronized (serverGroups) {
			for (EMGroup group : serverGroups.values())
				if (group.getMembers().contains(user))
					groups.add(group.copy());
		}
		localGroups.clear();
		for (EMGroup group : groups)
			createOrUpdateLocalGroup(group);
		return groups;
	}

	/** Owned by the logged-in user, who is its first member; members-only when approval is required. */
	public EMGroup createPublicGroup(String groupName, String desc, String[] members, boolean needApprovalRequired,
			int maxUsers) throws EaseMobException {
		String owner = EMChatManager.getInstance().getCurrentUser();
		List<String> memberList = new ArrayList<String>();
		memberList.add(owner);
		memberList.addAll(Arrays.asList(members));
		EMGroup group;
		synchronized (serverGroups) {
			group = new EMGroup(String.valueOf(++lastGroupId), groupName, desc, owner, memberList,
					needApprovalRequired, maxUsers);
			serverGroups.put(group.getGroupId(), group);
		}
		return group.copy();
	}

	public void joinGroup(String groupId) throws EaseMobException {
		EMGroup group = serverGroup(groupId);
		if (group.isMembersOnly())
			throw new EaseMobException("group " + groupId + " needs the owner's approval");
		addMember(group, EMChatManager.getInstance().getCurrentUser());
		createOrUpdateLocalGroup(group.copy());
	}

	/** The application goes to the group's owner, who is not on this client. */
	public void applyJoinToGroup(String groupId, String reason) throws EaseMobException {
		// In this stub the reason is ignored and no application is sent or stored, so nothing
		// reaches the owner: the call only throws when the group id is unknown, whereas the SDK
		// passes the application and its reason to the group's owner.
		serverGroup(groupId);
	}

	public void acceptApplication(String applicant, String groupId) throws EaseMobException {
		EMGroup group = serverGroup(groupId);
		addMember(group, applicant);
		if (localGroups.containsKey(groupId))
			createOrUpdateLocalGroup(group.copy());
	}

	/** The applicant is told; the group does not change. */
	public void declineApplication(String applicant, String groupId, String reason) throws EaseMobException {
		// In this stub the reason is ignored and the applicant is not told anything: the call only
		// throws when the group id is unknown, whereas the SDK sends the refusal and its reason to
		// the applicant.
		serverGroup(groupId);
	}

	public void exitFromGroup(String groupId) throws EaseMobException {
		serverGroup(groupId).getMembers().remove(EMChatManager.getInstance().getCurrentUser());
		localGroups.remove(groupId);
	}

	public void changeGroupName(String groupId, String groupName) throws EaseMobException {
		serverGroup(groupId).setGroupName(groupName);
		EMGroup local = localGroups.get(groupId);
		if (local != null)
			local.setGroupName(groupName);
	}

	/** Takes the user out of the group and keeps them from joining again. */
	public void blockUser(String groupId, String username) throws EaseMobException {
		EMGroup group = serverGroup(groupId);
		group.getMembers().remove(username);
		group.blockedUsers.add(username);
		EMGroup local = localGroups.get(groupId);
		if (local != null)
			local.getMembers().remove(username);
	}

	private void addMember(EMGroup group, String username) throws EaseMobException {
		if (group.blockedUsers.contains(username))
			throw new EaseMobException(username + " is blocked from group " + group.getGroupId());
		synchronized (group.getMembers()) {
			if (group.getMembers().contains(username))
				return;
			if (group.getMembers().size() >= group.maxUsers)
				throw new EaseMobException("group " + group.getGroupId() + " is full");
			group.getMembers().add(username);
		}
	}

	private EMGroup serverGroup(String groupId) throws EaseMobException {
		EMGroup group = serverGroups.get(groupId);
		if (group == null)
			throw new EaseMobException("group " + groupId + " not found");
		return group;
	}
}
