/*
 * Runnable that calls refresh on the given ChatActivity's chat adapter, fetched through the static
 * getChatAdapter accessor.
 */
package unnamed;

import com.zallenor.app.chat.ChatActivity;

public final class ChatListRefreshTask implements Runnable
{

	
	public ChatListRefreshTask(ChatActivity activity)
	{
		this.activity = activity;
	}

	public final void run()
	{
		ChatActivity.getChatAdapter(activity).refresh();
	}

	final ChatActivity activity;
}
