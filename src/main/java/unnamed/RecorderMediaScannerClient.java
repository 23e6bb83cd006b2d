/*
 * Media scanner client for a recorded video. Once connected, it asks the scanner to index the
 * activity's localPath as video. When the scan completes, it disconnects, dismisses the progress
 * dialog, returns RESULT_OK and closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.easemob.util.EMLog;
import com.zallenor.app.chat.RecorderVideoActivity;

public final class RecorderMediaScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {
	final RecorderVideoActivity activity;

	public RecorderMediaScannerClient(RecorderVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScanCompleted(String path, Uri uri) {
		EMLog.d("RecorderVideoActivity", "scanner completed");
		this.activity.mediaScannerConnection.disconnect();
		this.activity.progressDialog.dismiss();
		uri.toString();
		Intent intent = this.activity.getIntent();
		// putExtra adds to the activity's own intent and returns that same object, so
		// intentWithUri and intent are one instance.
		Intent intentWithUri = intent.putExtra("uri", uri);
		// The URI goes back as the "uri" extra on the starting intent.
		this.activity.setResult(Activity.RESULT_OK, intentWithUri);
		this.activity.finish();
	}

	@Override
	public final void onMediaScannerConnected() {
		this.activity.mediaScannerConnection.scanFile(this.activity.localPath, "video/*");
	}
}
