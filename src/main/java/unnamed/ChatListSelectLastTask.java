package unnamed;

import com.zallenor.app.chat.ChatActivity;

/**
 * Runnable that calls refreshSelectLast on the given ChatActivity's chat adapter, where
 * ChatListRefreshTask calls plain refresh.
 */
public final class ChatListSelectLastTask implements Runnable
{

	
	public ChatListSelectLastTask(ChatActivity activity)
	{
		this.activity = activity;
	}

	public final void run()
	{
		ChatActivity.getChatAdapter(activity).refreshSelectLast();
	}

	final ChatActivity activity;
}
