/*
 * Reacts to four broadcast actions for the TabMyActivity2 it holds, comparing the action string in
 * order. Sign-in calls hasLog. The point-update and user-update actions both start a fresh
 * user-info request, whose result goes to the activity's userInfoCallBack. Sign-out resets the
 * profile views. Any other action falls through and is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.tab.TabMyActivity2;

public final class TabMyReceiver extends BroadcastReceiver {
	final TabMyActivity2 activity;
	
	public TabMyReceiver (TabMyActivity2 activity){
		this.activity = activity;
		
	}
	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("zallenor.user.signin")) {
			activity.hasLog();
		}else if (intent.getAction().equals("com.zallenor.point.update")){
			// A new Api is built for each broadcast, so two quick updates issue two separate
			// requests.
			new Api(activity.userInfoCallBack, activity.mApp).getUserInfo();
		}else if (intent.getAction().equals("zallenor.user.update")){
			new Api(activity.userInfoCallBack, activity.mApp).getUserInfo();
		}else if (intent.getAction().equals("zallenor.user.out")){
			// On sign-out the user's details are cleared, and the login prompt stands in their place.
			activity.avatarImage.setImageResource(R.drawable.avatar_default);
			activity.vipImage.setImageDrawable(null);
			activity.nameText.setText("");
			activity.followText.setText("");
			activity.fansText.setText("");
			activity.collectText.setText("");
			activity.loginPrompt.setVisibility(View.VISIBLE);
		}
	}
}
