/*
 * Leaves the chat group through the EaseMob SDK, then hands the outcome back to the UI thread.
 * Success posts ExitGroupSuccessRunnable and failure posts ExitGroupFailureRunnable.
 */
package unnamed;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

final class ExitGroupRunnable implements Runnable
{	
	final GroupExitClickListener exitTask;
	
	ExitGroupRunnable(GroupExitClickListener listener)
	{
		super();
		this.exitTask = listener;
	}
	
	public final void run()
	{
		try
		{
			// If exitFromGroup throws, the success runnable is skipped and only the failure
			// runnable is posted.
			EMGroupManager.getInstance().exitFromGroup(this.exitTask.activity.groupId);
			this.exitTask.activity.runOnUiThread( new ExitGroupSuccessRunnable(this) );
		} 
		catch (EaseMobException e)
		{
			e.printStackTrace();
			this.exitTask.activity.runOnUiThread( new ExitGroupFailureRunnable(this) );
		}
	}
}
