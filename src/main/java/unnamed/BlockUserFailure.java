/*
 * Runs on the UI thread after a failed block-user call. It closes the group screen's progress
 * dialog and shows the failure text as a toast.
 */
package unnamed;

import android.widget.Toast;

import com.zallenor.app.chat.GroupDetailsActivity;

final class BlockUserFailure
  implements Runnable
{
  final BlockUserTask2 task;
  private final String message;

  BlockUserFailure(BlockUserTask2 paramBlockUserTask, String paramString)
  {
    task = paramBlockUserTask;
    message = paramString;
  }

  public final void run()
  {
    GroupDetailsActivity.progressDialogOf(task.activity).dismiss();
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(task.activity.getApplicationContext(), message, 0).show();
  }
}
