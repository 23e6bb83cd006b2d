/*
 * Collapses the sort panel without changing any filter. It clears locating, hides the sort layout,
 * points its arrow down and greys its label with the opaque ARGB colour 0xFF666666. nearList is
 * not refreshed.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.R;
import com.zallenor.app.tab.TabNearActivity;

public final class TabNearResetSecondFilterListener implements OnClickListener{
	final TabNearActivity activity;
	
	public TabNearResetSecondFilterListener (TabNearActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		activity.locating = false;
		
		TabNearActivity.getSortLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getSortArrow(activity).setBackgroundResource(R.drawable.arrow_down);
		TabNearActivity.getSortLabel(activity).setTextColor(0xFF666666);
		
	}
}
