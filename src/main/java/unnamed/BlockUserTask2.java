/*
 * Blocks the activity's blockUsername in the current group through the chat SDK's group manager.
 * It then hands the outcome back to the UI thread, posting BlockUserSuccess or BlockUserFailure
 * with the matching message.
 */
package unnamed;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.zallenor.app.chat.GroupDetailsActivity;

public final class BlockUserTask2
  implements Runnable
{
  final GroupDetailsActivity activity;
  private final String failureMessage;
  private final String successMessage;

  public BlockUserTask2(GroupDetailsActivity paramGroupDetailsActivity, String paramString1, String paramString2)
  {
    activity = paramGroupDetailsActivity;
    successMessage = paramString1;
    failureMessage = paramString2;
  }

  public final void run()
  {
    try
    {
      // The activity's blockUsername and group id are read when run executes, not at construction,
      // so blockUsername must be set before the task starts.
      EMGroupManager.getInstance().blockUser(GroupDetailsActivity.groupIdOf(activity), activity.blockUsername);
      activity.runOnUiThread(new BlockUserSuccess(this, successMessage));
      return;
    }
    catch (EaseMobException localEaseMobException)
    {
      // Only EaseMobException is caught. The exception itself is dropped, so the user sees only
      // the fixed failure text.
      activity.runOnUiThread(new BlockUserFailure(this, failureMessage));
    }
  }
}
