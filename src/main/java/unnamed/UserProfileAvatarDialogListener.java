/*
 * Handles the avatar choice dialog on the profile screen: item 0 only shows a coming-soon toast,
 * and item 1 opens the image gallery to pick a picture.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.zallenor.app.R;
import com.zallenor.app.chat.UserProfileActivity;

public final class UserProfileAvatarDialogListener implements
		android.content.DialogInterface.OnClickListener {
	final UserProfileActivity activity;

public UserProfileAvatarDialogListener(final UserProfileActivity activity) {
	this.activity = activity;
}

@Override
public final void onClick(final DialogInterface dialog, final int which) {
	// The dialog is dismissed before acting, for every choice.
	dialog.dismiss();
	switch (which) {
	case 0:
		Toast.makeText(activity, activity.getString(R.string.toast_coming_soon),
				Toast.LENGTH_SHORT).show();
		break;
	case 1:
		Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
		pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		// The picked image comes back to the activity's onActivityResult with request code 1,
		// which the activity has to match.
		activity.startActivityForResult(pickIntent,
				1);
		break;
	// Any other index does nothing.
	default:
		break;
	}

}
}
