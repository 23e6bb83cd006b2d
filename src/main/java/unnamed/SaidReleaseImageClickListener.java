/*
 * Opens the image-source dialog for the release screen when its add-image control is tapped, as
 * long as fewer than four images are already selected.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.chat.SaidReleaseActivity;

public final class SaidReleaseImageClickListener implements OnClickListener {
	final SaidReleaseActivity activity;

public SaidReleaseImageClickListener(final SaidReleaseActivity activity) {
	this.activity = activity;
}

@Override
public final void onClick(final View v) {
	// With four or more images the tap does nothing; the dialog's result goes to the activity's
	// send callback.
	if (activity.selectedImages.size() < 4) {
		activity.BuildImageDialog2(activity.mContext, activity.sendCallBack);
	}
}
}
