/*
 * Receives the user record fetched for the profile screen, fills in the nickname and avatar views,
 * then passes the record to UserUtils.saveUserInfo.
 */
package unnamed;

import android.text.TextUtils;

import com.easemob.EMValueCallBack;
import com.squareup.picasso.Picasso;
import com.zallenor.app.R;
import com.zallenor.app.chat.UserProfileActivity;
import com.zallenor.app.chat.domain.User;
import com.zallenor.app.chat.utils.UserUtils;

public final class UserProfileUserInfoCallBack implements EMValueCallBack {
	final UserProfileActivity activity;

public UserProfileUserInfoCallBack(final UserProfileActivity activity) {
	super();
	this.activity = activity;
}

@Override
public final void onSuccess(final Object object) {
	User user = (User) object;
	// A null result leaves the views as they are and saves nothing.
	if (user != null) {
		UserProfileActivity.getNickNameView(activity).setText(user.getNick());
		// An avatar URL is loaded with the default avatar as placeholder; without a URL, the
		// default avatar itself is loaded.
		if (!TextUtils.isEmpty(user.getAvatar())) {
			Picasso.with(activity).load(user.getAvatar()).placeholder(R.drawable.default_avatar).into(UserProfileActivity.getAvatarView(activity));
		} else {
			Picasso.with(activity).load(R.drawable.default_avatar).into(UserProfileActivity.getAvatarView(activity));
		}
		UserUtils.saveUserInfo(user);
	}
}

@Override
public final void onError(final int error, final String errorMsg) {
}
}
