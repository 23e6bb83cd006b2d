/*
 * Runs on the UI thread after a failed group rename. It closes the group screen's progress dialog
 * and toasts the failure text handed over by ChangeGroupNameTask.
 */
package unnamed;

import android.widget.Toast;

import com.zallenor.app.chat.GroupDetailsActivity;

final class ChangeGroupNameFailure
  implements Runnable
{
  final ChangeGroupNameTask task;
  private final String message;

  ChangeGroupNameFailure(ChangeGroupNameTask paramChangeGroupNameTask, String paramString)
  {
    task = paramChangeGroupNameTask;
    message = paramString;
  }

  public final void run()
  {
    GroupDetailsActivity.progressDialogOf(task.activity).dismiss();
    Toast.makeText(task.activity.getApplicationContext(), message, 0).show();
  }
}
