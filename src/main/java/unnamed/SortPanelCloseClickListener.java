/*
 * Closes the category panel unconditionally. It clears emptyFlag so the next tap on
 * SortFilterToggleClickListener reopens the panel, hides the category layout, and resets the left
 * arrow icon and the second tab's text color.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.other.OtherListActivity;

public final class SortPanelCloseClickListener implements View.OnClickListener {
    final OtherListActivity activity;

    public SortPanelCloseClickListener(OtherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.emptyFlag = false;
        OtherListActivity.getCategoryLayout(this.activity).setVisibility(View.GONE);
        OtherListActivity.getLeftIcon(this.activity).setBackgroundResource(R.drawable.bz_arrow_down);
        OtherListActivity.getTabTwoText(this.activity).setTextColor(-10066330);
    }
}
