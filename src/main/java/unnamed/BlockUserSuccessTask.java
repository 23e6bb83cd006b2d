/*
 * Posted to the UI thread by BlockUserTask once the blacklist call returns; it dismisses the same
 * progress dialog, then shows a short toast from a string resource.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

final class BlockUserSuccessTask
	implements Runnable
{
	
	 BlockUserSuccessTask(BlockUserTask blockusertask, ProgressDialog progressdialog)
	{
		super();
		task = blockusertask;
		dialog = progressdialog;
	}

	public final void run()
	{
		dialog.dismiss();
		Toast.makeText(task.activity.getApplicationContext(), 2131230977, 0).show();
	}

	 final BlockUserTask task;
	 private final ProgressDialog dialog;
}
