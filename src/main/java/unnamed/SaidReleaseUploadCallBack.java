/*
 * Receives the server reply to an image upload and parses it into a MsgType. It attaches the
 * bitmap kept by the send callback, appends the entry to the selected images and redraws them.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.chat.SaidReleaseActivity;
import com.zallenor.app.type.MsgType;

public final class SaidReleaseUploadCallBack extends CallBack {
	final SaidReleaseActivity activity;

public SaidReleaseUploadCallBack(final SaidReleaseActivity activity) {
	super();
	this.activity = activity;
}

@Override
public final void onSuccess(final String data) {
	Gson gson = new Gson();
	try {
		MsgType msg = gson.fromJson(data, MsgType.class);
		msg.bitmap = activity.bitmap;
		activity.selectedImages.add(msg);
		// The parked bitmap is cleared once attached, so it is not reused for the next upload.
		activity.bitmap = null;
		activity.setImages(activity.selectedImages);
	} catch (Exception ex) {
		ex.printStackTrace();
	}
}

@Override
public final void onFailure(final String message) {
	super.onFailure(message);
	activity.dismissProgress();
	activity.showMessage(message);
}
}
