/*
 * Builds and submits a post from the release screen. It reads the trimmed text and drops image
 * entries it cannot use. It then joins up to four photo paths into a comma-separated string in the
 * activity's content field. Finally it calls submitSaid with the stored location, type and status,
 * and disables the right button once the request is out.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.SaidReleaseActivity;
import com.zallenor.app.type.MsgType;

import java.util.ArrayList;

public final class SaidReleaseRightClickListener implements OnClickListener {
	final SaidReleaseActivity activity;

public SaidReleaseRightClickListener(final SaidReleaseActivity activity) {
	this.activity = activity;

}

@Override
public final void onClick(final View view) {
	String content = activity.contentEdit.getText().toString().trim();
	String type = activity.type;
	// content is reset first so photos from an earlier tap are not appended again.
	activity.content = "";
	if (activity.selectedImages.size() > 0) {
		new StringBuilder(String.valueOf(activity.selectedImages
				.size())).append("-----------")
				.toString();
		// Entries whose photo contains a space or is longer than 50 characters are removed from
		// the activity's own list; i-- keeps the entry that shifts into slot i from being skipped.
		for (int i = 0; i < activity.selectedImages
				.size(); i++) {
			if (activity.selectedImages.get(i).photo
					.contains(" ")
					|| (activity.selectedImages.get(i).photo
							.length() > 50)) {
				activity.selectedImages.remove(i);
				i--;
			}

		}

		ArrayList<MsgType> uploadSaidList = new ArrayList<MsgType>();
		// Only the first four remaining images are sent; for example, six entries give subList(0,
		// 4).
		if (activity.selectedImages.size() > 4) {
			uploadSaidList.addAll(activity.selectedImages
					.subList(0, 4));
		} else {
			uploadSaidList.addAll(activity.selectedImages);
		}
		for (int i = 0; i < uploadSaidList.size(); i++) {
			if (uploadSaidList.get(i).photo != null
					&& uploadSaidList.get(i).photo.length() > 0) {
				// Each photo gets a trailing comma, so a and b give "a,b,".
				activity.content = String.valueOf(activity.content)
						+ uploadSaidList.get(i).photo
						+ ",";
			}
		}
	}
	// Strips the final trailing comma, so "a,b," becomes "a,b"; with no photos, content stays
	// empty and is sent as such.
	if (activity.content.length() > 0) {
		activity.content = activity.content.substring(0,
				activity.content.length() - 1);
	}
	new StringBuilder(String.valueOf(activity.content)).append(
			"----------------------").toString();
	activity.showMessage("正在发布，请稍候...");
	Api api = new Api(activity.textCallBack, activity.mApp);
	api.submitSaid(activity.latitude, activity.longitude, content, activity.address, activity.content,
			type, activity.status);
	// Disabling the button keeps a second tap from submitting the same post again.
	activity.getRight().setEnabled(false);
}
}
