/*
 * Applies one category entry: it stores the entry's id in the activity's areaIndex and refreshes
 * otherList with the current city and filter values. Unlike the area and sort selections, it
 * leaves the category panel and the tab text unchanged.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherListActivity;
import com.zallenor.app.type.CategoryType;

import java.util.ArrayList;

public final class CategorySelectClickListener implements View.OnClickListener {
    final OtherListActivity activity;
    private final ArrayList<CategoryType> items;
    private final int index;

    public CategorySelectClickListener(OtherListActivity activity, ArrayList<CategoryType> items, int index) {
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.activity.areaIndex = ((CategoryType) items.get(index)).id;
        // A non-numeric cityId makes Integer.valueOf throw before the refresh.
        this.activity.otherList.refresh(Integer.valueOf(activity.cityId).intValue(), this.activity.sortIndex, this.activity.areaIndex, this.activity.pageIndex, this.activity.pageSize);
    }
}
