/*
 * Opens the user info screen from the user screen, with the same body as OpenUserInfoListener: an
 * explicit Intent started through mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserYActivity;
import com.zallenor.app.user.UserYInfoActivity;

public final class OpenUserInfoAltListener implements View.OnClickListener { final UserYActivity activity;

	public OpenUserInfoAltListener(UserYActivity activity)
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
