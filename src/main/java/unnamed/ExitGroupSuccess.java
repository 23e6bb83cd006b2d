package unnamed;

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
    // -1 is RESULT_OK. Any open ChatActivity is finished as well as this screen.
    task.activity.setResult(-1);
    task.activity.finish();
    if (ChatActivity.activityInstance != null)
      ChatActivity.activityInstance.finish();
  }
}
