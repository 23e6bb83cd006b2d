/*
 * Reads the nickname from the dialog's text field when the dialog button is pressed and passes it
 * to the profile screen to update. Empty values are rejected with a toast.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.zallenor.app.R;
import com.zallenor.app.chat.UserProfileActivity;

public final class UserProfileNicknameDialogListener implements
		android.content.DialogInterface.OnClickListener {
	final UserProfileActivity activity;
	private final EditText text;

public UserProfileNicknameDialogListener(final UserProfileActivity activity, final EditText text) {
	super();
	this.activity = activity;
	this.text = text;
}

@Override
public final void onClick(final DialogInterface dialog, final int which) {
	String nickName = text.getText().toString();
	// TextUtils.isEmpty catches both null and empty text; names made only of spaces are not
	// trimmed and so pass.
	if (TextUtils.isEmpty(nickName)) {
		Toast.makeText(activity, activity.getString(R.string.toast_nick_name_cannot_be_empty),
				Toast.LENGTH_SHORT).show();
	} else {
		UserProfileActivity.updateNickName(activity, nickName);
	}
}
}
