/*
 * Posted to the UI thread by ExitGroupRunnable when leaving the chat group fails, and shows a
 * fixed failure message there.
 */
package unnamed;

final class ExitGroupFailureRunnable implements Runnable
{
	final ExitGroupRunnable parent;
	
	ExitGroupFailureRunnable(ExitGroupRunnable runnable)
	{
		super();
		this.parent = runnable;
	}
	
	public final void run()
	{
		this.parent.exitTask.activity.showMessage("退出失败");
	}
}
