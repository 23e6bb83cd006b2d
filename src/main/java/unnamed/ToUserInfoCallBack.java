package unnamed;

import android.content.Intent;

import com.easemob.chat.EMMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.type.UserResponse;

public final class ToUserInfoCallBack extends CallBack
{
	public ToUserInfoCallBack(ChatActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void onSuccess(String s)
	{
		Gson gson = new Gson();
		try
		{
			UserResponse userresponse = gson.fromJson(s, UserResponse.class);
			// to_nick prefers nickName, falling back to nick when nickName is null or empty.
			if (userresponse.nickName != null && userresponse.nickName.length() > 0)
				activity.currentMessage.setAttribute("to_nick", userresponse.nickName);
			else
				activity.currentMessage.setAttribute("to_nick", userresponse.nick);
			String chatId;
			// Group and room chats are keyed by recipient; one-to-one chats are keyed by sender.
			if (activity.currentMessage.getChatType() == EMMessage.ChatType.GroupChat || activity.currentMessage.getChatType() == EMMessage.ChatType.ChatRoom)
				chatId = activity.currentMessage.getTo();
			else
				chatId = activity.currentMessage.getFrom();
			// The open conversation scrolls and plays a tone; other chats get a notification.
			if (chatId.equals(activity.getToChatUsername()))
			{
				ChatActivity.scrollToLatestMessage(activity);
				HXSDKHelper.getInstance().getNotifier().viberateAndPlayTone(activity.currentMessage);
			} else
			{
				HXSDKHelper.getInstance().getNotifier().onNewMsg(activity.currentMessage);
			}
			Intent intent = new Intent("com.zallenor.MSG_REFRESH");
			activity.sendBroadcast(intent);
			// Cleared last, after the broadcast, which ends the lookup chain.
			activity.currentMessage = null;
		}
		catch (JsonSyntaxException jsonsyntaxexception)
		{
			jsonsyntaxexception.printStackTrace();
		}
	}

	final ChatActivity activity;
}
