/*
 * Adds one user to the chat SDK's blacklist and reports the outcome on the UI thread. The
 * constructor keeps the activity, the user name and a progress dialog. run() calls the contact
 * manager, then posts BlockUserSuccessTask or BlockUserFailureTask through runOnUiThread, and each
 * of them dismisses that dialog.
 */
package unnamed;

import android.app.ProgressDialog;

import com.easemob.chat.EMContactManager;
import com.easemob.exceptions.EaseMobException;
import com.zallenor.app.chat.ChatActivity;

public final class BlockUserTask implements Runnable
{

	
	public BlockUserTask(ChatActivity activity, String s, ProgressDialog progressdialog)
	{
		this.activity = activity;
		username = s;
		dialog = progressdialog;
	}

	public final void run()
	{
		try
		{
			EMContactManager.getInstance().addUserToBlackList(username, false);
			activity.runOnUiThread(new BlockUserSuccessTask(this, dialog));
		}
		catch (EaseMobException easemobexception)
		{
			easemobexception.printStackTrace();
			activity.runOnUiThread(new BlockUserFailureTask(this, dialog));
		}
	}

	/**
	 * Package-visible so both result tasks can reach the activity's application context.
	 */
	final ChatActivity activity;
	 private final ProgressDialog dialog;
	 private final String username;
}
