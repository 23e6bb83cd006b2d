/*
 * Dialog button handler that dismisses the dialog and then calls the activity's sendVideo with a
 * null argument.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallenor.app.chat.RecorderVideoActivity;

public final class RecorderSendVideoConfirmListener implements DialogInterface.OnClickListener {
	final RecorderVideoActivity activity;

	public RecorderSendVideoConfirmListener(RecorderVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.activity.sendVideo(null);
	}
}
