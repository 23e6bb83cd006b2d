/*
 * Runs on the UI thread after a group rename succeeds. It writes the new name and member count
 * into a title view, closes the progress dialog and toasts the success text.
 */
package unnamed;

import android.widget.TextView;
import android.widget.Toast;

import com.zallenor.app.chat.GroupDetailsActivity;

final class ChangeGroupNameSuccess
  implements Runnable
{
  final ChangeGroupNameTask task;
  private final String message;
  private final String newName;

  ChangeGroupNameSuccess(ChangeGroupNameTask paramChangeGroupNameTask, String paramString1, String paramString2)
  {
    task = paramChangeGroupNameTask;
    newName = paramString1;
    message = paramString2;
  }

  /**
   * The title is newName, "(", the group's affiliation count, then memberCountSuffix. For example,
   * "Team" with 5 affiliations gives "Team(5" followed by the suffix.
   */
  public final void run()
  {
    ((TextView)task.activity.findViewById(2131165470)).setText(newName + "(" + GroupDetailsActivity.groupOf(task.activity).getAffiliationsCount() + task.activity.memberCountSuffix);
    GroupDetailsActivity.progressDialogOf(task.activity).dismiss();
    Toast.makeText(task.activity.getApplicationContext(), message, 0).show();
  }
}
