/*
 * Starts the income screen from the user screen with an explicit Intent; both the class target and
 * the startActivity call go through the holder's mActivity field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserIncomeActivity;
import com.zallenor.app.user.UserYActivity;

public final class OpenIncomeListener implements View.OnClickListener { final UserYActivity activity;

	public OpenIncomeListener(UserYActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, UserIncomeActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
