/*
 * Applies one sort entry: it stores the entry's id in the activity's pageIndex and refreshes
 * otherList with the current city and filter values. It then closes the category panel and shows
 * the entry's name on the second tab.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.other.OtherListActivity;
import com.zallenor.app.type.SortType;

import java.util.ArrayList;

public final class SortSelectClickListener implements View.OnClickListener {
    final OtherListActivity activity;
    private final ArrayList<SortType> items;
    private final int index;

    public SortSelectClickListener(OtherListActivity activity, ArrayList<SortType> items, int index) {
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The id goes into pageIndex, the fourth refresh argument, while sortIndex and areaIndex
        // keep their current values.
        this.activity.pageIndex = ((SortType) this.items.get(this.index)).id;
        // A non-numeric cityId throws here, before the panel is closed and the label changes.
        this.activity.otherList.refresh(Integer.valueOf(this.activity.cityId).intValue(), this.activity.sortIndex, this.activity.areaIndex, this.activity.pageIndex, this.activity.pageSize);
        this.activity.emptyFlag = false;
        OtherListActivity.getCategoryLayout(this.activity).setVisibility(View.GONE);
        OtherListActivity.getLeftIcon(this.activity).setBackgroundResource(R.drawable.bz_arrow_down);
        OtherListActivity.getTabTwoText(this.activity).setTextColor(-10066330);
        OtherListActivity.getTabTwoText(this.activity).setText(((SortType) this.items.get(this.index)).name);
    }
}
