/*
 * Runs when deletion is confirmed on the release screen. It removes the selected images whose
 * photo matches the one chosen through a thumbnail, reports success, redraws the thumbnails and
 * hides the dialog.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.chat.SaidReleaseActivity;

public final class SaidReleaseSureClickListener implements OnClickListener {
	final SaidReleaseActivity activity;

public SaidReleaseSureClickListener(final SaidReleaseActivity activity) {
	this.activity = activity;
}

@Override
public final void onClick(final View view) {
	// Matching is by photo string, so duplicates of the same photo are all removed; i--
	// compensates for the shift after each removal.
	for (int i = 0; i < activity.selectedImages.size(); i++) {
		if (activity.selectedImages.get(i).photo.equals(activity.selectedMsg.photo)) {
			activity.selectedImages.remove(i);
			i--;
		}
	}
	activity.showMessage("删除图片成功");
	String content = "";
	for (int i = 0; i < activity.selectedImages.size(); i++) {
		if (activity.selectedImages.get(i).photo != null
				&& activity.selectedImages.get(i).photo.length() > 0) {
			content = String.valueOf(content)
					+ activity.selectedImages.get(i).photo
					+ ",";
		}
	}
	activity.setImages(activity.selectedImages);
	activity.getDialog().setVisibility(View.GONE);
}
}
