/*
 * Runs on the UI thread after the user leaves a group. It closes the progress dialog, returns
 * RESULT_OK to whoever opened the group screen, and finishes that screen.
 */
package unnamed;

import android.app.Activity;
import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.chat.GroupDetailsActivity;

final class ExitGroupSuccess
  implements Runnable
{
  final ExitGroupTask task;

  ExitGroupSuccess(ExitGroupTask paramExitGroupTask)
  {
    task = paramExitGroupTask;
  }

  public final void run()
  {
    GroupDetailsActivity.progressDialogOf(task.activity).dismiss();
    // Any open ChatActivity is finished as well as this screen.
    task.activity.setResult(Activity.RESULT_OK);
    task.activity.finish();
    // activityInstance is a static field and may be null, so it is checked before finishing.
    if (ChatActivity.activityInstance != null)
      ChatActivity.activityInstance.finish();
  }
}
