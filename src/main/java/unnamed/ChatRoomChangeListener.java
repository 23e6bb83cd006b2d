/*
 * Listens for chat-room events from the chat SDK and closes ChatActivity when an event concerns
 * the room it shows. A destroyed room whose id equals the activity's chat id finishes it. A kick
 * finishes it only when the kicked member is the current user, and the room is left first. Joins
 * and exits are ignored.
 */
package unnamed;

import com.easemob.EMChatRoomChangeListener;
import com.easemob.chat.EMChatManager;
import com.zallenor.app.chat.ChatActivity;

public final class ChatRoomChangeListener implements EMChatRoomChangeListener
{

	
	public ChatRoomChangeListener(ChatActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onChatRoomDestroyed(String s, String s1)
	{
		if (s.equals(ChatActivity.getChatId(activity)))
			activity.finish();
	}

	@Override
	public final void onMemberExited(String s, String s1, String s2)
	{ 
		
	}

	@Override
	public final void onMemberJoined(String s, String s1)
	{
		
	}

	@Override
	public final void onMemberKicked(String s, String s1, String s2)
	{
		if (s.equals(ChatActivity.getChatId(activity)) && EMChatManager.getInstance().getCurrentUser().equals(s2))
		{
			EMChatManager.getInstance().leaveChatRoom(ChatActivity.getChatId(activity));
			activity.finish();
		}
	}

	final ChatActivity activity;
}
