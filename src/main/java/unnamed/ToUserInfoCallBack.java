/*
 * Last step for one-to-one messages. It parses the recipient's profile into the message's
 * "to_nick" attribute, then alerts and broadcasts a refresh. If the message's conversation matches
 * the chat ChatActivity is showing, the list scrolls to the newest message and the notifier
 * vibrates and plays a tone. Otherwise the notifier handles it as a new message. JSON syntax
 * errors are printed and the alert is skipped.
 */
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
	public ToUserInfoCallBack(ChatActivity activity, EMMessage message)
	{
		super();
		this.activity = activity;
		this.message = message;
	}

	public final void onSuccess(String s)
	{
		Gson gson = new Gson();
		try
		{
			UserResponse userresponse = gson.fromJson(s, UserResponse.class);
			if (userresponse.nickName != null && userresponse.nickName.length() > 0)
				message.setAttribute("to_nick", userresponse.nickName);
			else
				message.setAttribute("to_nick", userresponse.nick);
			String chatId;
			// Group and chat-room messages are matched by their target, other messages by their
			// sender.
			if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom)
				chatId = message.getTo();
			else
				chatId = message.getFrom();
			if (chatId.equals(activity.getToChatUsername()))
			{
				ChatActivity.scrollToLatestMessage(activity);
				HXSDKHelper.getInstance().getNotifier().viberateAndPlayTone(message);
			} else
			{
				HXSDKHelper.getInstance().getNotifier().onNewMsg(message);
			}
			Intent intent = new Intent("com.zallenor.MSG_REFRESH");
			activity.sendBroadcast(intent);
		}
		catch (JsonSyntaxException jsonsyntaxexception)
		{
			jsonsyntaxexception.printStackTrace();
		}
	}

	final ChatActivity activity;
	final EMMessage message;
}
