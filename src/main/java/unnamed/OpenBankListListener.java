/*
 * Opens the bank card list screen from the user screen: it sets the target class on a new Intent
 * and starts it through the activity in mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.BankListActivity;
import com.zallenor.app.user.UserYActivity;

public final class OpenBankListListener implements View.OnClickListener { final UserYActivity activity;

	public OpenBankListListener(UserYActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, BankListActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
