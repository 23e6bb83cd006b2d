/*
 * Opens the withdraw screen from the user screen and carries the balance of the stored user
 * response under the "money" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.xiang.UserWithdarActivity;
import com.zallenor.app.user.UserYActivity;

public final class OpenWithdrawListener implements View.OnClickListener { final UserYActivity activity;

	public OpenWithdrawListener(UserYActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, UserWithdarActivity.class);
		// The balance is read at click time from the response that UserInfoCallBack3 stores, so
		// that response must not be null here.
		intent.putExtra("money", UserYActivity.getUserResponse(this.activity).balance);
		this.activity.mActivity.startActivity(intent);
	}
}
