/*
 * Leaves the current group through the chat SDK's group manager. It then posts ExitGroupSuccess,
 * or ExitGroupFailure carrying the exception, back to the UI thread.
 */
package unnamed;

import com.easemob.chat.EMGroupManager;
import com.zallenor.app.chat.GroupDetailsActivity;

public final class ExitGroupTask
  implements Runnable
{
  final GroupDetailsActivity activity;

  public ExitGroupTask(GroupDetailsActivity paramGroupDetailsActivity)
  {
    activity = paramGroupDetailsActivity;
  }

  public final void run()
  {
    try
    {
      EMGroupManager.getInstance().exitFromGroup(GroupDetailsActivity.groupIdOf(activity));
      activity.runOnUiThread(new ExitGroupSuccess(this));
      return;
    }
    catch (Exception localException)
    {
      // Any exception is caught, not just SDK ones, and its message reaches the user's toast.
      activity.runOnUiThread(new ExitGroupFailure(this, localException));
    }
  }
}
