/*
 * A plain holder for one invitation row: InviteMessgeDao fills every field when reading and writes
 * every field but the id when saving. It carries no logic; the status enum's order matters because
 * the table stores its ordinal.
 */
package com.zallenor.app.chat.domain;

/**
 * 申请与通知: one friend invitation or group join application, kept in the local invite table
 * (InviteMessgeDao).
 */
public class InviteMessage {
	/**
	 * Row id, which stays 0 until InviteMessgeDao.saveMessage sets it from the insert.
	 */
	private int id;
	/**
	 * The sender's user name; deleteMessage removes rows by this value.
	 */
	private String from;
	private String from_nick;
	/**
	 * Kept as a long and stored in an INTEGER column.
	 */
	private long time;
	private String reason;
	/**
	 * Null until set; saveMessage reads its ordinal, so it must be set before saving.
	 */
	private InviteMesageStatus status;
	// null for a friend invitation
	private String groupId;
	private String groupName;
	// uuid of the local user the row belongs to
	private String groupuuid;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getFrom_nick() {
		return from_nick;
	}

	public void setFrom_nick(String from_nick) {
		this.from_nick = from_nick;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public InviteMesageStatus getStatus() {
		return status;
	}

	public void setStatus(InviteMesageStatus status) {
		this.status = status;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupuuid() {
		return groupuuid;
	}

	public void setGroupuuid(String groupuuid) {
		this.groupuuid = groupuuid;
	}

	/**
	 * Stored in the table as the ordinal: new values go at the end only.
	 */
	public enum InviteMesageStatus {
		/** 被邀请 (a friend invitation received) */
		BEINVITEED,
		/** 被拒绝 (the other side refused my application) */
		BEREFUSED,
		/** 对方同意 */
		BEAGREED,
		/** 被申请 (someone applies to join my group) */
		BEAPPLYED,
		/** 我同意了 */
		AGREED,
		/** 我拒绝了 */
		REFUSED
	}
}
