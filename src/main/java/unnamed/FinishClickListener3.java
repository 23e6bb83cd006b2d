/*
 * Closes the user info screen on click by finishing the activity held in mActivity.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserYInfoActivity;

public final class FinishClickListener3 implements View.OnClickListener { final UserYInfoActivity activity;

	public FinishClickListener3(UserYInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		this.activity.mActivity.finish();
	}
}
