/*
 * Dialog button handler that dismisses the dialog and then calls sendVideo with null on the
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallenor.app.chat.RecorderVideoActivity;

public final class RecorderSendVideoListener implements DialogInterface.OnClickListener {
	final RecorderVideoActivity activity;

	public RecorderSendVideoListener(RecorderVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.activity.sendVideo(null);
	}
}
