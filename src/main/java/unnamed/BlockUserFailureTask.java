/*
 * Posted to the UI thread by BlockUserTask when the blacklist call throws; it dismisses the shared
 * progress dialog, then shows a short toast from a string resource.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

final class BlockUserFailureTask
	implements Runnable
{

	BlockUserFailureTask(BlockUserTask blockusertask, ProgressDialog progressdialog)
	{
		super();
		task = blockusertask;
		dialog = progressdialog;
	}

	public final void run()
	{
		dialog.dismiss();
		Toast.makeText(task.activity.getApplicationContext(), 2131230978, 0).show();
	}

	 final BlockUserTask task;
	private final ProgressDialog dialog;
}
