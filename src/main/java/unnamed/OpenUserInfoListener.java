/*
 * Opens the user info screen from the user screen by setting that class on a new Intent and
 * starting it from the mActivity field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserYActivity;
import com.zallenor.app.user.UserYInfoActivity;

public final class OpenUserInfoListener implements View.OnClickListener { final UserYActivity activity;

	public OpenUserInfoListener(UserYActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, UserYInfoActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
