/*
 * Opens the withdraw screen from the user screen and passes the stored balance as the "money"
 * extra, just as OpenWithdrawListener does.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.xiang.UserWithdarActivity;
import com.zallenor.app.user.UserYActivity;

public final class OpenWithdrawAltListener implements View.OnClickListener { final UserYActivity activity;

	public OpenWithdrawAltListener(UserYActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, UserWithdarActivity.class);
		// The user response must already be stored; UserInfoCallBack3 sets it on success.
		intent.putExtra("money", UserYActivity.getUserResponse(this.activity).balance);
		this.activity.mActivity.startActivity(intent);
	}
}
