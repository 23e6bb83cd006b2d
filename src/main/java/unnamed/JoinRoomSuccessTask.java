/*
 * Completes a successful room join on the UI thread. It closes the dialog, stores the joined room
 * in ChatActivity.room, shows the room's name in the title view and logs the result, then sets up
 * the conversation and the list.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.util.EMLog;
import com.zallenor.app.R;
import com.zallenor.app.chat.ChatActivity;

final class JoinRoomSuccessTask
	implements Runnable
{

	public final void run()
	{
		dialog.dismiss();
		// When getChatRoom yields null, both the title and the log message fall back to the chat
		// id.
		callback.activity.room = EMChatManager.getInstance().getChatRoom(ChatActivity.getChatId(callback.activity));
		if (callback.activity.room != null)
			((TextView)callback.activity.findViewById(R.id.name)).setText(callback.activity.room.getName());
		else
			((TextView)callback.activity.findViewById(R.id.name)).setText(ChatActivity.getChatId(callback.activity));
		EMLog.d("ChatActivity", (new StringBuilder("join room success : ")).append(callback.activity.room != null ? callback.activity.room.getName() : ChatActivity.getChatId(callback.activity)).toString());
		// Both setup calls come after room has been assigned above.
		callback.activity.onConversationInit();
		callback.activity.onListViewCreation();
		return;
	}

	final JoinRoomCallback callback;
	private final ProgressDialog dialog;
	
	JoinRoomSuccessTask(JoinRoomCallback joinroomcallback, ProgressDialog progressdialog)
	{
		super();
		callback = joinroomcallback;
		dialog = progressdialog;
	}
}
