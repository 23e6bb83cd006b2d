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
		// Group and chat-room messages request group info through groupInfoCallBack. Others
		// request the sender through fromUserCallBack. currentMessage must be non-null here.
		if (activity.currentMessage.getChatType() == EMMessage.ChatType.GroupChat || activity.currentMessage.getChatType() == EMMessage.ChatType.ChatRoom)
		{
			String to = activity.currentMessage.getTo();
			Api groupApi = new Api(activity.groupInfoCallBack, MainApplication.getInstance());
			groupApi.groupInfo(to);
		} else
		{
			String from = activity.currentMessage.getFrom();
			Api userApi = new Api(activity.fromUserCallBack, MainApplication.getInstance());
			userApi.getInfoByUuid(activity.currentMessage.getFrom());
		}
	}

	final ChatActivity activity;
}
