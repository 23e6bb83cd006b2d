/*
 * Registered as a click handler for a TabMyActivity2 view, but onClick has an empty body, so
 * clicks have no effect.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.tab.TabMyActivity2;

public final class TabMyStubClickListener implements OnClickListener {
	final TabMyActivity2 activity;
	
	public TabMyStubClickListener (TabMyActivity2 activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
	}
}
