/*
 * Opens the withdraw record list screen from the user screen: it sets UserWithdarListActivity on a
 * new Intent and starts it through mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.xiang.UserWithdarListActivity;
import com.zallenor.app.user.UserYActivity;

public final class OpenWithdrawListListener implements View.OnClickListener { final UserYActivity activity;

	public OpenWithdrawListListener(UserYActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, UserWithdarListActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
