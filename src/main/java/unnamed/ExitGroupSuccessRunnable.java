/*
 * Runs on the UI thread after the SDK has left the group, and passes the next step to the group
 * screen's handler3 as a message.
 */
package unnamed;

import android.os.Message;

final class ExitGroupSuccessRunnable implements Runnable
{	
	final ExitGroupRunnable parent;
	
	ExitGroupSuccessRunnable(ExitGroupRunnable runnable)
	{
		super();
		this.parent = runnable;
	}
	
	public final void run()
	{
		Message message = new Message();
		// In GroupActionHandler, what 2 is the code that calls Api.outGroup, which reports the
		// exit to the app's own server.
		message.what = 2;
		this.parent.exitTask.activity.handler3.sendMessage(message);
	}
}
