/*
 * Applies one entry of the area list. It stores the entry's id in the activity's sortIndex and
 * refreshes otherList with the current city and filter values. It then closes the sort panel and
 * shows the entry's name on the first tab.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.other.OtherListActivity;
import com.zallenor.app.type.AreaType;

import java.util.ArrayList;

public final class AreaSelectClickListener implements View.OnClickListener {
    final OtherListActivity activity;
    /**
     * items and index are captured for one row, so index must stay within items at click time.
     */
    private final ArrayList<AreaType> items;
    private final int index;

    public AreaSelectClickListener(OtherListActivity activity, ArrayList<AreaType> items, int index) {
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The synthetic first entry added by AreaListCallBack2 has id 0, so choosing it sets
        // sortIndex to 0.
        this.activity.sortIndex = ((AreaType) items.get(index)).id;
        // cityId is parsed here; a non-numeric value throws before the panel is closed.
        this.activity.otherList.refresh(Integer.valueOf(this.activity.cityId).intValue(), this.activity.sortIndex, this.activity.areaIndex, this.activity.pageIndex, this.activity.pageSize);
        this.activity.loadingFlag = false;
        OtherListActivity.getSortLayout(this.activity).setVisibility(View.GONE);
        OtherListActivity.getRightIcon(this.activity).setBackgroundResource(R.drawable.bz_arrow_down);
        OtherListActivity.getTabOneText(this.activity).setTextColor(-10066330);
        OtherListActivity.getTabOneText(this.activity).setText(((AreaType) this.items.get(this.index)).name);
    }
}
