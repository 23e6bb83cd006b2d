/*
 * Opens the sign-in screen from the message tab when its view is clicked, passing the int extra
 * "type" as 1 to the sign-in activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabMsgActivity;
import com.zallenor.app.user.UserSigninActivity;

/**
 * 跳转到用户登录页
 * 
 */
public final class OpenUserSigninListener implements View.OnClickListener {

	final TabMsgActivity activity;

	public OpenUserSigninListener(final TabMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity.mContext,
				UserSigninActivity.class);
		intent.putExtra("type", 1);
		activity.startActivity(intent);
	}
}
