/*
 * Adapts EMGroupChangeListener so that a subclass writes only the two removal callbacks; the
 * invitation and application events get empty bodies here.
 */
package com.zallenor.app.chat.applib.model;

import com.easemob.EMGroupChangeListener;

/**
 * A group change listener that only hears of the group going away for the current user (removed
 * from it, or the group destroyed); the other group events are ignored.
 */
public abstract class GroupRemoveListener implements EMGroupChangeListener {

	/**
	 * The empty bodies below drop these events, though a subclass can still override any of them.
	 */
	@Override
	public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
	}

	@Override
	public void onInvitationAccpted(String groupId, String inviter, String reason) {
	}

	@Override
	public void onInvitationDeclined(String groupId, String invitee, String reason) {
	}

	@Override
	public void onApplicationReceived(String groupId, String groupName, String applyer, String reason) {
	}

	@Override
	public void onApplicationAccept(String groupId, String groupName, String accepter) {
	}

	@Override
	public void onApplicationDeclined(String groupId, String groupName, String decliner, String reason) {
	}

	/**
	 * Redeclared abstract so that every subclass must handle both ways of losing a group.
	 */
	@Override
	public abstract void onUserRemoved(String groupId, String groupName);

	@Override
	public abstract void onGroupDestroy(String groupId, String groupName);
}
