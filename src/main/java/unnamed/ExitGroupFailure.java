/*
 * Runs on the UI thread after leaving a group fails. It closes the progress dialog and shows a
 * long toast joining a string resource, a space and the exception's message.
 */
package unnamed;

import android.widget.Toast;

import com.zallenor.app.chat.GroupDetailsActivity;

final class ExitGroupFailure
  implements Runnable
{
  private final Exception error;
  final ExitGroupTask task;

  ExitGroupFailure(ExitGroupTask paramExitGroupTask, Exception paramException)
  {
    task = paramExitGroupTask;
    error = paramException;
  }

  public final void run()
  {
    GroupDetailsActivity.progressDialogOf(task.activity).dismiss();
    // Duration 1 is Toast.LENGTH_LONG.
    Toast.makeText(task.activity.getApplicationContext(), task.activity.getResources().getString(2131230998) + " " + error.getMessage(), 1).show();
  }
}
