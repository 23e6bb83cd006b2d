/*
 * Opens the favourites list only for a logged-in user. When mApp.isLogged is false, the activity
 * shows a not-logged-in message and the method returns without building an Intent; otherwise
 * UserFavListActivity is started from the activity's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.user.UserFavListActivity;

public final class TabMyFavoritesAltClickListener implements OnClickListener {
	final TabMyActivity2 activity;
	
	public TabMyFavoritesAltClickListener (TabMyActivity2 activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		if (!activity.mApp.isLogged()) {
			activity.showMessage("您还未登录或注册");
			return;
		}
		Intent localIntent = new Intent(activity.mContext,
				UserFavListActivity.class);
		activity.startActivity(localIntent);
	}
}
