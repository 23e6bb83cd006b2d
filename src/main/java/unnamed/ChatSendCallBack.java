/*
 * Send callback handed to the chat SDK for one ChatActivity. Both outcomes post a
 * ChatListRefreshTask through runOnUiThread, which runs it at once on the UI thread or queues it
 * otherwise.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.zallenor.app.chat.ChatActivity;

/**
 * Outcome of sending a chat message: sent or failed, the list is refreshed on the UI thread so the
 * message shows its new state.
 */
public final class ChatSendCallBack implements EMCallBack
{

	public ChatSendCallBack(ChatActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess()
	{
		activity.runOnUiThread(new ChatListRefreshTask(activity));
	}

	@Override
	public final void onError(int code, String message)
	{
		activity.runOnUiThread(new ChatListRefreshTask(activity));
	}

	/**
	 * Progress reports are ignored. The list is redrawn only on the final result.
	 */
	@Override
	public final void onProgress(int progress, String status)
	{
	}

	final ChatActivity activity;
}
