/*
 * Broadcast receiver that keeps TabMyActivity in step with app events, matched by exact action
 * string. Sign-in calls hasLog; point and profile updates both re-request user info through the
 * activity's userInfoCallBack; sign-out resets avatar, level and points and shows the login
 * prompt; a said update stores a count. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.tab.TabMyActivity;

public final class TabMyActionReceiver extends BroadcastReceiver {
	public TabMyActionReceiver( TabMyActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("zallenor.user.signin")) {
			activity.hasLog();
		} else if(intent.getAction().equals( "com.zallenor.point.update" ) ) {
			Api api = new Api( activity.userInfoCallBack, activity.mApp );
			api.getUserInfo();
		} else if(intent.getAction().equals( "zallenor.user.update" )) {
			Api api = new Api( activity.userInfoCallBack, activity.mApp );
			api.getUserInfo();
		} else if( intent.getAction().equals("zallenor.user.out") ) {
			activity.avatarImage.setImageResource( R.drawable.head_default );
			// Level "0" and points "0.00" are the placeholders shown while logged out.
			activity.levelText.setText("0");
			activity.pointsText.setText("0.00");

			activity.loginPrompt.setVisibility( View.VISIBLE );
		} else if(intent.getAction().equals( "com.zallenor.SAID_UPDATE" )) {
			// The count is set to 1, not incremented, and saved as the string "1" under preference
			// key "num".
			activity.saidCount = 1;
			activity.mApp.setPreference( "num", String.valueOf( activity.saidCount ) );
		}
	}

	final TabMyActivity activity;
}
