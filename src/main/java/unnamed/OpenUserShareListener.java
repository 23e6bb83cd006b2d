/*
 * Opens the user-share screen from the my tab only when the app reports a logged-in user.
 * Otherwise it shows a not-logged-in or not-registered message and starts nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity;
import com.zallenor.app.user.UserShareActivity;

/**
 * 跳转到我的分享
 * 
 */
public final class OpenUserShareListener implements View.OnClickListener {

	final TabMyActivity activity;

	public OpenUserShareListener(final TabMyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!activity.mApp.isLogged()) {
			activity.showMessage("您还未登录或注册");
		} else {
			final Intent intent = new Intent(activity.mContext,
					UserShareActivity.class);
			activity.startActivity(intent);
		}
	}

}
