package unnamed;

import android.view.View;

import com.zallenor.app.user.UserAcountActivity;
import com.zallenor.app.util.DataCleanManager;

/**
 * The clear-cache dialog's confirm button on the account screen: clears the cache and hides the
 * dialog.
 */
public final class AccountSureClickListener implements View.OnClickListener {
	final UserAcountActivity activity;

	public AccountSureClickListener(UserAcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		DataCleanManager.clearAllCache(activity.mContext);
		activity.getDialog().setVisibility(View.GONE);
	}
}
