/*
 * Runs on the UI thread after a user is blocked. It refreshes the group screen, closes its
 * progress dialog, then shows the success text as a short toast.
 */
package unnamed;

import android.widget.Toast;

import com.zallenor.app.chat.GroupDetailsActivity;

final class BlockUserSuccess
  implements Runnable
{
  final BlockUserTask2 task;
  private final String message;

  BlockUserSuccess(BlockUserTask2 paramBlockUserTask, String paramString)
  {
    task = paramBlockUserTask;
    message = paramString;
  }

  public final void run()
  {
    GroupDetailsActivity.refreshGroupOf(task.activity);
    GroupDetailsActivity.progressDialogOf(task.activity).dismiss();
    Toast.makeText(task.activity.getApplicationContext(), message, 0).show();
  }
}
