/*
 * Opens the share screen from the user screen: it sets the target class on an empty Intent and
 * starts it from the mActivity field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserShareActivity;
import com.zallenor.app.user.UserYActivity;

public final class OpenShareListener implements View.OnClickListener { final UserYActivity activity;

	public OpenShareListener(UserYActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, UserShareActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
