/*
 * Opens the message list only after login. When mApp.isLogged is false, the activity shows a
 * not-logged-in message and the method returns. Otherwise MsgLIstActivity is started with an
 * explicit Intent from the activity's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.user.MsgLIstActivity;

public final class TabMyMessageClickListener implements OnClickListener{

	final TabMyActivity2 activity;
	
	public TabMyMessageClickListener (TabMyActivity2 activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		if (!activity.mApp.isLogged()) {
			activity.showMessage("您还未登录或注册");
			return;
		}
		Intent localIntent = new Intent(activity.mContext,
				MsgLIstActivity.class);
		activity.startActivity(localIntent);
	}
}
