/*
 * Sends a logged-in user to TabOrderActivity through an explicit Intent from the hosting
 * TabMyActivity2's context. Guests get the not-logged-in message instead, and no Intent is built.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.tab.TabOrderActivity;

public final class TabMyOrderClickListener implements OnClickListener {
	final TabMyActivity2 activity;
	
	public TabMyOrderClickListener (TabMyActivity2 activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View paramView) {
		if (!activity.mApp.isLogged()) {
			activity.showMessage("您还未登录或注册");
			return;
		}
		Intent localIntent = new Intent(activity.mContext,
				TabOrderActivity.class);
		activity.startActivity(localIntent);
	}
}
