package com.zallenor.app;

import android.content.Intent;
import android.os.Message;

import com.easemob.EMGroupChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.chat.domain.InviteMessage$InviteMesageStatus;

import java.util.UUID;

/**
 * MyGroupChangeListener
 */
public class MainActivity$MyGroupChangeListener implements EMGroupChangeListener {
	final MainActivity activity;

	public MainActivity$MyGroupChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInvitationReceived(String groupId, String groupName,
			String inviter, String reason) {

		boolean hasGroup = false;
		for (EMGroup group : EMGroupManager.getInstance().getAllGroups()) {
			if (group.getGroupId().equals(groupId)) {
				hasGroup = true;
				break;
			}
		}
		if (!hasGroup)
			return;

		activity.type = 1;

		activity.group_id = groupId;
		activity.group_name = groupName;
		activity.inviter_ = inviter;
		activity.reason_ = reason;

		String s3 = activity.getResources().getString(
				R.string.Invite_you_to_join_a_group_chat);
		EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
		msg.setChatType(EMMessage.ChatType.GroupChat);
		msg.setFrom(inviter);
		msg.setTo(groupId);
		msg.setMsgId(UUID.randomUUID().toString());
		msg.addBody(new TextMessageBody(inviter + " " + s3));
		// 保存邀请消息
		EMChatManager.getInstance().saveMessage(msg);
		// 提醒新消息
		HXSDKHelper.getInstance().getNotifier().viberateAndPlayTone(msg);
	}

	@Override
	public void onInvitationAccpted(String groupId, String inviter, String reason) {
	}

	@Override
	public void onInvitationDeclined(String groupId, String inviter, String reason) {
		activity.type = 2;
	}

	@Override
	public void onUserRemoved(final String groupId, String groupName) {

		activity.type = 3;

		Intent broadcastIntent = new Intent("com.zallenor.MSG_REFRESH");
		activity.sendBroadcast(broadcastIntent);
	}

	@Override
	public void onGroupDestroy(final String groupId, String groupName) {

		activity.type = 4;

		Intent broadcastIntent = new Intent("com.zallenor.MSG_REFRESH");
		activity.sendBroadcast(broadcastIntent);
	}

	@Override
	public void onApplicationReceived(String groupId, String groupName,
			String applyer, String reason) {

		activity.type = 5;

		activity.group_id = groupId;
		activity.group_name = groupName;
		activity.applyer_ = applyer;
		activity.reason_ = reason;

		Message msg = new Message();
		msg.what = 1;
		activity.mainHandler.sendMessage(msg);
	}

	@Override
	public void onApplicationAccept(String groupId, String groupName,
			String accepter) {

		activity.type = 6;

		activity.group_id = groupId;
		activity.group_name = groupName;
		activity.accepter_ = accepter;

		Message msg = new Message();
		msg.what = 1;
		activity.mainHandler.sendMessage(msg);

		String notice = accepter + " 同意加入群聊：" + groupName;
	}

	@Override
	public void onApplicationDeclined(String groupId, String groupName,
			String accepter, String reason) {

		activity.group_id = groupId;
		activity.group_name = groupName;
		activity.reason_ = reason;

		InviteMessage msg = new InviteMessage();
		msg.setFrom(accepter);
		msg.setTime(System.currentTimeMillis());
		msg.setGroupId(activity.group_id);
		msg.setFrom_nick(accepter);
		msg.setGroupName(activity.group_name);
		msg.setReason(activity.reason_);
		msg.setGroupuuid(activity.app.getPreference("local.zallenor.uuid"));
		String notice = " 申请加入群聊被拒绝" + activity.group_name;
		msg.setStatus(InviteMessage$InviteMesageStatus.BEREFUSED);
		// 保存被拒绝的申请消息
		MainActivity.saveInviteMessage(activity, msg);
	}

}
