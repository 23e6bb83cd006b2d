/*
 * Dialog button handler that finishes RecorderVideoActivity for any button it is set on, without
 * touching the dialog first.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallenor.app.chat.RecorderVideoActivity;

public final class RecorderCancelListener implements DialogInterface.OnClickListener {
	final RecorderVideoActivity activity;

	public RecorderCancelListener(RecorderVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.finish();
	}
}
