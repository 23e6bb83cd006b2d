/*
 * Runs on the UI thread when joining or applying to a group fails: closes the progress dialog,
 * then shows a short toast (duration 0) of the failure prefix followed by the exception message.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.easemob.exceptions.EaseMobException;

final class GroupJoinErrorNotifier implements Runnable {
	final GroupJoinRunnable runnable;
	private final ProgressDialog dialog;
	private final String message;
	private final EaseMobException error;

	GroupJoinErrorNotifier(GroupJoinRunnable runnable, ProgressDialog dialog, String message, EaseMobException error) {
		this.runnable = runnable;
		this.dialog = dialog;
		this.message = message;
		this.error = error;
	}

	@Override
	public final void run() {
		this.dialog.dismiss();
		// A null prefix or a null exception message shows up as the text "null".
		String displayMessage = new StringBuilder(String.valueOf(this.message)).append(this.error.getMessage()).toString();
		Toast.makeText(this.runnable.activity, displayMessage, 0).show();
	}
}
