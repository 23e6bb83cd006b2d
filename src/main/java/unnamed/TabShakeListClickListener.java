/*
 * Starts ShakeListActivity with an explicit Intent from the hosting TabShakeActivity's context on
 * every click, with no login check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.shake.ShakeListActivity;
import com.zallenor.app.tab.TabShakeActivity;

public final class TabShakeListClickListener implements OnClickListener{

	final TabShakeActivity activity;
	
	public TabShakeListClickListener (TabShakeActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View paramView) {
		Intent localIntent = new Intent(activity.mContext,
				ShakeListActivity.class);
		activity.startActivity(localIntent);
	}
}
