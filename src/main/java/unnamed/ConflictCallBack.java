/*
 * Handles the user-info reply for a group chat event and turns it into local chat records,
 * branching on activity.type as it stands when the reply arrives. Type 5 stores a pending join
 * application as an invite message. Type 6 writes an incoming group text message, alerts the user
 * and refreshes the unread badge. For every type, a "com.zallenor.MSG_NEW" broadcast carrying that
 * type follows. The applicant, accepter, group id, group name and reason are read from shared
 * MainActivity fields, so they must be set before this reply arrives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.EMMessage.Type;
import com.easemob.chat.TextMessageBody;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.MainActivity;
import com.zallenor.app.R;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.chat.domain.InviteMessage.InviteMesageStatus;
import com.zallenor.app.type.UserResponse;

import java.util.UUID;

public final class ConflictCallBack extends CallBack {

	final MainActivity activity;
	
	public ConflictCallBack(MainActivity main){
		super();
		this.activity = main;
	}
	
	@Override
    public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			// Malformed JSON throws JsonSyntaxException, caught below, so nothing is saved and no
			// broadcast is sent.
			UserResponse userResponse = gson.fromJson(response, UserResponse.class);
			if (activity.type == 5) {
    			// 申请加入群申请的消息
				InviteMessage msg = new InviteMessage();
    			msg.setFrom(activity.applyer_);
    			msg.setTime(System.currentTimeMillis());
    			msg.setGroupId(activity.group_id);
    			msg.setFrom_nick(userResponse.nick);
    			msg.setGroupName(activity.group_name);
    			msg.setReason(activity.reason_);
    			String applyText = userResponse.nick + " 申请加入群聊：" + activity.group_name;
    			msg.setGroupuuid(activity.app.getPreference("local.zallenor.uuid"));
    			// BEAPPLYED marks this as a received application; the group uuid comes from the
    			// saved "local.zallenor.uuid" preference.
    			msg.setStatus(InviteMesageStatus.BEAPPLYED);
    			MainActivity.saveInviteMessage(activity, msg);
    		} else if (activity.type == 6) {
    			String reason = activity.getResources().getString(R.string.reject_group_a);
    			// Built as a received message, from the accepter to the group, with a fresh random
    			// UUID as its id; the body is the user's nick followed by the reject_group_a text.
    			EMMessage message = EMMessage
    					.createReceiveMessage(Type.TXT);
    			message.setChatType(ChatType.GroupChat);
    			message.setFrom(activity.accepter_);
    			message.setTo(activity.group_id);
    			message.setMsgId(UUID.randomUUID().toString());
    			TextMessageBody txtBody = new TextMessageBody(userResponse.nick + reason);
    			// 设置消息body
    			message.addBody(txtBody);
    			message.setAttribute("from_nick", userResponse.nick);
    			message.setAttribute("group_name", activity.group_name);
    			// 保存到本地
    					EMChatManager.getInstance().saveMessage(message);
    					// 提醒新消息
    					HXSDKHelper.getInstance().getNotifier()
    							.viberateAndPlayTone(message);
    					// Same recount as ActionReceiver: 99 unread shows "99", 100 shows "99+",
    					// and a null or empty list hides the badge.
    					activity.conversations = MainActivity.getConversations();
    					if (activity.conversations != null) {
    						int count = 0;
    						if (activity.conversations.size() > 0) {
    							for (int i = 0; i < activity.conversations.size(); i++) {
    								count += activity.conversations.get(i).getUnreadMsgCount();
    							}
    							if (count > 0) {
    								if (count > 99) {
    									activity.unreadBadge.setText("99+");
    								} else {
    									activity.unreadBadge
    											.setText(count + "");
    								}
    								activity.unreadBadge.setVisibility(View.VISIBLE);
    							} else {
    								activity.unreadBadge
    										.setVisibility(View.GONE);
    							}
    						} else {
    							activity.unreadBadge.setVisibility(View.GONE);
    						}
    					} else {
    						activity.unreadBadge.setVisibility(View.GONE);
    					}
    		}
			// Sits outside the type branches, so it is sent for every type that parsed
			// successfully, not only 5 and 6.
			Intent intent = new Intent(
					"com.zallenor.MSG_NEW");
			intent.putExtra("type", activity.type);
			activity.sendBroadcast(intent);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}
}
