/*
 * Dialog button handler that deletes the recorded file at the activity's localPath, then closes
 * the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallenor.app.chat.RecorderVideoActivity;

import java.io.File;

public final class RecorderDiscardListener implements DialogInterface.OnClickListener {
	final RecorderVideoActivity activity;

	public RecorderDiscardListener(RecorderVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (this.activity.localPath != null) {
			File file = new File(this.activity.localPath);
			if (file.exists()) {
				file.delete();
			}
		}
		// Finish runs even when localPath is null or no file existed to delete.
		this.activity.finish();
	}
}
