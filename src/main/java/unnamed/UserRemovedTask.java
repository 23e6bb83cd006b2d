/*
 * Posted to the UI thread by GroupRemovedListener when a user is removed from a group. The
 * constructor loads the notice text from a string resource. run() acts only when the id it was
 * given matches ChatActivity's chat id; it then shows a long toast, closes any open
 * GroupDetailsActivity, broadcasts a refresh intent and finishes the chat.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.chat.GroupDetailsActivity;

final class UserRemovedTask
	implements Runnable
{

	UserRemovedTask(GroupRemovedListener groupremovedlistener, String s)
	{
		super();
		listener = groupremovedlistener;
		username = s;
		message = listener.activity.getResources().getString(2131230979);
	}

	public final void run()
	{
		if (ChatActivity.getChatId(listener.activity).equals(username))
		{
			Toast.makeText(listener.activity, message, 1).show();
			if (GroupDetailsActivity.instance != null)
				GroupDetailsActivity.instance.finish();
			Intent intent = new Intent("com.zallenor.MSG_REFRESH");
			listener.activity.sendBroadcast(intent);
			listener.activity.finish();
		}
	}

	String message;
	final GroupRemovedListener listener;
	private final String username;
}
