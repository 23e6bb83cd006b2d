/*
 * Toggles the type panel, with locationReady recording whether it is open. An open panel is
 * collapsed and greyed. A closed one is opened through selectType, with the type layout, arrow and
 * label.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.R;
import com.zallenor.app.tab.TabNearActivity;

public final class TabNearToggleFirstFilterListener implements OnClickListener {
	final TabNearActivity activity;
	
	public TabNearToggleFirstFilterListener (TabNearActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		if (activity.locationReady) {
			activity.locationReady = false;
			TabNearActivity.getTypeLayout(activity).setVisibility(View.GONE);
			TabNearActivity.getTypeArrow(activity).setBackgroundResource(R.drawable.arrow_down);
			TabNearActivity.getTypeLabel(activity).setTextColor(0xFF666666);
			return;
		}
		
		activity.locationReady = true;
		// Clearing locating marks the sort panel closed, so at most one flag is set after this
		// click; the sort layout itself is not hidden here.
		activity.locating = false;
		activity.selectType(TabNearActivity.getTypeLayout(activity), TabNearActivity.getTypeArrow(activity), TabNearActivity.getTypeLabel(activity));
	}
}
