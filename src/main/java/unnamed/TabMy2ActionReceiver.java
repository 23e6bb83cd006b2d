package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.tab.TabMyActivity2;

/**
 * Keeps the "My" tab in step with sign-in, profile and point changes, sign-out and "said"
 * updates.
 */
public final class TabMy2ActionReceiver extends BroadcastReceiver {
	final TabMyActivity2 activity;

	public TabMy2ActionReceiver(TabMyActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("zallenor.user.signin".equals(action)) {
			activity.hasLog();
		} else if ("com.zallenor.point.update".equals(action) || "zallenor.user.update".equals(action)) {
			new Api(activity.userInfoCallBack, activity.mApp).getUserInfo();
		} else if ("zallenor.user.out".equals(action)) {
			activity.avatarImage.setImageResource(R.drawable.head_default);
			activity.loginPrompt.setVisibility(View.VISIBLE);
		} else if ("com.zallenor.SAID_UPDATE".equals(action)) {
			// 与 TabMyActivity 相同，记下有新的动态
			activity.mApp.setPreference("num", "1");
		}
	}
}
