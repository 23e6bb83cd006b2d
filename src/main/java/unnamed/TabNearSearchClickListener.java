/*
 * Opens NearSearchActivity with an explicit Intent from the hosting TabNearActivity's context on
 * every click, with no login check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.near.NearSearchActivity;
import com.zallenor.app.tab.TabNearActivity;

public final class TabNearSearchClickListener implements OnClickListener{
	final TabNearActivity activity;
	
	public TabNearSearchClickListener (TabNearActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		Intent localIntent = new Intent(activity.mContext,
				NearSearchActivity.class);
		activity.startActivity(localIntent);
	}
}
