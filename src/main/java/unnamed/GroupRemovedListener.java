/*
 * Receives group-removal events and hands each one to the UI thread through runOnUiThread, as a
 * GroupDestroyedTask or a UserRemovedTask carrying the event's first argument.
 */
package unnamed;

import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.chat.applib.model.GroupRemoveListener;

public final class GroupRemovedListener extends GroupRemoveListener
{

	 
	public GroupRemovedListener(ChatActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void onGroupDestroy(String s, String s1)
	{

		activity.runOnUiThread(new GroupDestroyedTask(this, s));
	}

	public final void onUserRemoved(String s, String s1)
	{
		activity.runOnUiThread(new UserRemovedTask(this, s));
	}
	/**
	 * Package-visible so both posted tasks can reach the activity.
	 */
	final ChatActivity activity;
}
