/*
 * Handles a picked image path: it keeps the bitmap passed as the callback extra on the activity,
 * then starts uploading the file through the upload callback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.SaidReleaseActivity;

public final class SaidReleaseSendCallBack extends CallBack {
	final SaidReleaseActivity activity;

public SaidReleaseSendCallBack(final SaidReleaseActivity activity) {
	super();
	this.activity = activity;
}

@Override
public final void onSuccess(final String path) {
	// The bitmap is parked on the activity so the upload callback can attach it to the returned
	// entry.
	activity.bitmap = (Bitmap)getExtra();
	Api api = new Api(activity.uploadCallBack, activity.mApp);
	api.upload(path);
}
}
