/*
 * Opens the account screen: each click builds an explicit Intent from the hosting TabMyActivity2's
 * context to UserAcountActivity and starts it through that activity, with no login check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.user.UserAcountActivity;

public final class TabMyAccountClickListener implements OnClickListener {
	final TabMyActivity2 activity;
	
	public TabMyAccountClickListener (TabMyActivity2 activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View paramView) {
		Intent localIntent = new Intent(activity.mContext,
				UserAcountActivity.class);
		activity.startActivity(localIntent);
	}
}
