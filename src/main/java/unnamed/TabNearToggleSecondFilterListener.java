/*
 * Toggles the sort panel, with locating recording whether it is open. An open panel is collapsed,
 * its arrow pointed down and its label greyed. A closed one is opened through selectType, with the
 * sort layout, arrow and label.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.R;
import com.zallenor.app.tab.TabNearActivity;

public final class TabNearToggleSecondFilterListener implements OnClickListener{
	final TabNearActivity activity;
	
	public TabNearToggleSecondFilterListener (TabNearActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		if(activity.locating) {
			activity.locating = false;
			TabNearActivity.getSortLayout(activity).setVisibility(View.GONE);
			TabNearActivity.getSortArrow(activity).setBackgroundResource(R.drawable.arrow_down);
			TabNearActivity.getSortLabel(activity).setTextColor(0xFF666666);
			return;
		}
		
		activity.locating = true;
		// Clearing locationReady marks the type panel closed, so the two flags are never both set
		// after this click.
		activity.locationReady = false;
		activity.selectType(TabNearActivity.getSortLayout(activity), TabNearActivity.getSortArrow(activity), TabNearActivity.getSortLabel(activity));
	}
}
