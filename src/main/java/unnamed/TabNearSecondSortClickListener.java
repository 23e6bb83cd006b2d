/*
 * Applies one entry of a type list. The list and position are fixed at construction. A click
 * copies that SortType's id into selectedIndex and refreshes nearList with distanceIndex and the
 * new value. It then clears locationReady, collapses the type panel and shows the chosen name.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.R;
import com.zallenor.app.tab.TabNearActivity;
import com.zallenor.app.type.SortType;

import java.util.ArrayList;

public final class TabNearSecondSortClickListener implements OnClickListener{
	private final ArrayList sortTypes;
	private final int position;
	
	final TabNearActivity activity;
	
	public TabNearSecondSortClickListener (TabNearActivity activity, ArrayList sortTypes, int position){
		this.activity = activity;
		this.sortTypes = sortTypes;
		this.position = position;
	}
	
	@Override
	public final void onClick(View paramView) {
		// With position 0 and list [x, y], selectedIndex becomes x.id. A position outside the list
		// throws IndexOutOfBoundsException before any view changes.
		activity.selectedIndex = ((SortType) this.sortTypes.get(this.position)).id;
		activity.nearList.refresh(activity.distanceIndex, activity.selectedIndex);
		activity.locationReady = false;
		
		TabNearActivity.getTypeLayout(activity).setVisibility(View.GONE);
		TabNearActivity.getTypeArrow(activity).setBackgroundResource(R.drawable.arrow_down);
		TabNearActivity.getTypeLabel(activity).setTextColor(0xFF666666);
		TabNearActivity.getTypeLabel(activity).setText(((SortType) this.sortTypes.get(this.position)).name);
	}
}
