/*
 * Task posted to the UI thread by JoinRoomCallback when a room join fails; it only dismisses the
 * progress dialog it was given.
 */
package unnamed;

import android.app.ProgressDialog;

final class JoinRoomFailureTask
	implements Runnable
{

	public final void run()
	{
		dialog.dismiss();
	}

	final JoinRoomCallback callback;
	private final ProgressDialog dialog;
	
	JoinRoomFailureTask(JoinRoomCallback joinroomcallback, ProgressDialog progressdialog)
	{
		super();
		callback = joinroomcallback;
		dialog = progressdialog;
	}
}
