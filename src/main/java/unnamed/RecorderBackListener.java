/*
 * Dialog button handler that finishes RecorderVideoActivity for any button it is set on, without
 * dismissing the dialog itself.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallenor.app.chat.RecorderVideoActivity;

public final class RecorderBackListener implements DialogInterface.OnClickListener {
	final RecorderVideoActivity activity;

	public RecorderBackListener(RecorderVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.finish();
	}
}
