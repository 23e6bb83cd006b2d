/*
 * Applies one entry of a sort list. Each instance is bound to a list and a position when it is
 * built. A click copies that SortType's id into distanceIndex and refreshes nearList with it and
 * selectedIndex. It then clears locating, collapses the sort panel and shows the chosen name.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.R;
import com.zallenor.app.tab.TabNearActivity;
import com.zallenor.app.type.SortType;

import java.util.ArrayList;

public final class TabNearFirstSortClickListener implements OnClickListener {
	private final ArrayList sortTypes;
	private final int position;
	
	final TabNearActivity activity;
	
	public TabNearFirstSortClickListener (TabNearActivity activity, ArrayList sortTypes, int position){
		this.activity = activity;
		this.sortTypes = sortTypes;
		this.position = position;
	}
	
	@Override
	public final void onClick(View paramView) {
		// With position 2 and list [a, b, c], distanceIndex becomes c.id. An element that is not a
		// SortType throws ClassCastException, and a position past the end throws
		// IndexOutOfBoundsException.
		activity.distanceIndex = ((SortType) this.sortTypes.get(this.position)).id;
		activity.nearList.refresh(activity.distanceIndex, activity.selectedIndex);
		activity.locating = false;
		
		TabNearActivity.getSortLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getSortArrow(activity).setBackgroundResource(R.drawable.arrow_down);
		TabNearActivity.getSortLabel(activity).setTextColor(0xFF666666);
		TabNearActivity.getSortLabel(activity).setText(((SortType) this.sortTypes.get(this.position)).name);
	}
}
