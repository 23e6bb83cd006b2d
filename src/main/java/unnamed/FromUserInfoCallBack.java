/*
 * Adds display names to a received EMMessage using the app's server. On success it parses the
 * sender's profile and stores a nickname as the "from_nick" attribute. For group and chat-room
 * messages it then scrolls or notifies and broadcasts a refresh. For other chat types it requests
 * the recipient's profile through ToUserInfoCallBack, which finishes the job. JSON syntax errors
 * are printed, and no later step runs.
 */
package unnamed;

import android.content.Intent;

import com.easemob.chat.EMMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.MainApplication;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.chat.applib.controller.HXSDKHelper;
import com.zallenor.app.type.UserResponse;

public final class FromUserInfoCallBack extends CallBack
{
	public FromUserInfoCallBack(ChatActivity activity, EMMessage message)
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
			// nickName wins when it is non-empty; otherwise nick is stored, even if it is null or
			// empty.
			if (userresponse.nickName != null && userresponse.nickName.length() > 0)
				message.setAttribute("from_nick", userresponse.nickName);
			else
				message.setAttribute("from_nick", userresponse.nick);
			if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom)
			{
				String chatId;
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
			} else
			{
				Api api = new Api(new ToUserInfoCallBack(activity, message), MainApplication.getInstance());
				api.getInfoByUuid(message.getTo());
			}
		}
		catch (JsonSyntaxException jsonsyntaxexception)
		{
			jsonsyntaxexception.printStackTrace();
		}
	}

	final ChatActivity activity;
	final EMMessage message;
}
