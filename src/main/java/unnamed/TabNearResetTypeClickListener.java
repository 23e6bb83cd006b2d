/*
 * Collapses the type panel without changing any filter. It clears locationReady, hides the type
 * layout, points its arrow down and sets its label to opaque 0xFF666666 grey. No list refresh
 * happens.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.R;
import com.zallenor.app.tab.TabNearActivity;

public final class TabNearResetTypeClickListener implements OnClickListener {
	final TabNearActivity activity;
	
	public TabNearResetTypeClickListener (TabNearActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		activity.locationReady = false;
		
		TabNearActivity.getTypeLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getTypeArrow(activity).setBackgroundResource(R.drawable.arrow_down);
		TabNearActivity.getTypeLabel(activity).setTextColor(0xFF666666);
	}
}
