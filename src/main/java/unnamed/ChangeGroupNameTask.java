/*
 * Renames the current group through the chat SDK's group manager and reports the result back on
 * the UI thread. On success, ChangeGroupNameSuccess shows newName in the title. On
 * EaseMobException, the stack trace is printed and ChangeGroupNameFailure toasts the failure text.
 */
package unnamed;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.zallenor.app.chat.GroupDetailsActivity;

public final class ChangeGroupNameTask
  implements Runnable
{
  private final String failureMessage;
  final GroupDetailsActivity activity;
  private final String newName;
  private final String successMessage;

  public ChangeGroupNameTask(GroupDetailsActivity paramGroupDetailsActivity, String paramString1, String paramString2, String paramString3)
  {
    activity = paramGroupDetailsActivity;
    newName = paramString1;
    successMessage = paramString2;
    failureMessage = paramString3;
  }

  public final void run()
  {
    try
    {
      // The group id comes from the activity at the moment run executes.
      EMGroupManager.getInstance().changeGroupName(GroupDetailsActivity.groupIdOf(activity), newName);
      // The same newName that was sent to the server is passed on, so the title matches the stored
      // name.
      activity.runOnUiThread(new ChangeGroupNameSuccess(this, newName, successMessage));
      return;
    }
    catch (EaseMobException localEaseMobException)
    {
      localEaseMobException.printStackTrace();
      activity.runOnUiThread(new ChangeGroupNameFailure(this, failureMessage));
    }
  }
}
