/*
 * Runs on the UI thread after a failed group fetch: hides the activity's loading bar and shows a
 * long toast (duration 1, LENGTH_LONG) of the prefix message followed by the exception's message.
 */
package unnamed;

import android.view.View;

import android.widget.Toast;

import com.easemob.exceptions.EaseMobException;
import com.zallenor.app.chat.GroupSimpleDetailActivity;

final class GroupDetailErrorNotifier implements Runnable {
	final GroupDetailLoader loader;
	private final String message;
	private final EaseMobException error;

	GroupDetailErrorNotifier(GroupDetailLoader loader, String message, EaseMobException error) {
		this.loader = loader;
		this.message = message;
		this.error = error;
	}

	@Override
	public final void run() {
		// INVISIBLE, so the bar keeps its layout space.
		GroupSimpleDetailActivity.getProgressBar(this.loader.activity).setVisibility(View.INVISIBLE);
		// String.valueOf and append turn a null prefix or a null exception message into the text
		// "null" rather than throwing.
		String displayMessage = new StringBuilder(String.valueOf(this.message)).append(this.error.getMessage()).toString();
		Toast.makeText(this.loader.activity, displayMessage, 1).show();
	}
}
