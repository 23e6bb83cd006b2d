/*
 * Opens UserYListActivity from the user screen: it targets that class on a new Intent and starts
 * it through the mActivity field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserYActivity;
import com.zallenor.app.user.UserYListActivity;

public final class OpenUserYListListener implements View.OnClickListener { final UserYActivity activity;

	public OpenUserYListListener(UserYActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, UserYListActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
