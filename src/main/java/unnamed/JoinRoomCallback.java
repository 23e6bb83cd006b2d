/*
 * Callback for joining a chat room from ChatActivity. Success posts JoinRoomSuccessTask, which
 * loads the room and builds the conversation. An error logs its code and posts JoinRoomFailureTask
 * to close the dialog, then calls finish on the activity straight after the post.
 */
package unnamed;

import android.app.ProgressDialog;

import com.easemob.EMValueCallBack;
import com.easemob.util.EMLog;
import com.zallenor.app.chat.ChatActivity;

public final class JoinRoomCallback implements EMValueCallBack
{

	
	public JoinRoomCallback(ChatActivity activity, ProgressDialog progressdialog)
	{
		this.activity = activity;
		dialog = progressdialog;
	}

	public final void onError(int i, String s)
	{
		EMLog.d("ChatActivity", (new StringBuilder("join room failure : ")).append(i).toString());
		activity.runOnUiThread(new JoinRoomFailureTask(this, dialog));
		activity.finish();
		return;
	}

	public final void onSuccess(Object obj)
	{
		activity.runOnUiThread(new JoinRoomSuccessTask(this, dialog));
		return;
	}

	final ChatActivity activity;
	private final ProgressDialog dialog;
}
