package unnamed;

import android.os.Handler;
import android.os.Message;

import com.easemob.chat.EMMessage;
import com.zallenor.app.MainApplication;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatActivity;

public final class ChatInfoHandler extends Handler
{
	public ChatInfoHandler(ChatActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void handleMessage(Message message)
	{
		super.handleMessage(message);
		// Group and chat-room messages request group info through a GroupInfoCallBack4. Others
		// request the sender through a FromUserInfoCallBack. Each holds the message it names.
		EMMessage chatMessage = (EMMessage) message.obj;
		if (chatMessage.getChatType() == EMMessage.ChatType.GroupChat || chatMessage.getChatType() == EMMessage.ChatType.ChatRoom)
		{
			String to = chatMessage.getTo();
			Api groupApi = new Api(new GroupInfoCallBack4(activity, chatMessage), MainApplication.getInstance());
			groupApi.groupInfo(to);
		} else
		{
			String from = chatMessage.getFrom();
			Api userApi = new Api(new FromUserInfoCallBack(activity, chatMessage), MainApplication.getInstance());
			userApi.getInfoByUuid(chatMessage.getFrom());
		}
	}

	final ChatActivity activity;
}
