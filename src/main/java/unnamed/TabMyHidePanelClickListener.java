/*
 * Hides the hosting activity's logoutLayout on click, which closes the cache panel without
 * clearing anything; a click while it is already hidden changes nothing.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.tab.TabMyActivity2;

public final class TabMyHidePanelClickListener implements OnClickListener {
	final TabMyActivity2 activity;
	
	public TabMyHidePanelClickListener (TabMyActivity2 activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		activity.logoutLayout.setVisibility(View.GONE);
	}
}
