/*
 * Toggles the category panel of OtherListActivity, with emptyFlag recording whether it is open. An
 * open panel is closed: the flag is cleared, the category layout is hidden, and the left arrow
 * icon and the second tab's color are reset.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.other.OtherListActivity;

public final class SortFilterToggleClickListener implements View.OnClickListener {
    final OtherListActivity activity;

    public SortFilterToggleClickListener(OtherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.emptyFlag == true) {
            this.activity.emptyFlag = false;
            OtherListActivity.getCategoryLayout(this.activity).setVisibility(View.GONE);
            OtherListActivity.getLeftIcon(this.activity).setBackgroundResource(R.drawable.bz_arrow_down);
            OtherListActivity.getTabTwoText(this.activity).setTextColor(-10066330);
            return;
        }
        this.activity.emptyFlag = true;
        // Clearing loadingFlag marks the sort panel as closed; this method itself does not hide
        // the sort layout.
        this.activity.loadingFlag = false;
        this.activity.refreshFlag = false;
        // selectType receives the category layout, left icon and second tab text.
        this.activity.selectType(OtherListActivity.getCategoryLayout(this.activity), OtherListActivity.getLeftIcon(this.activity), OtherListActivity.getTabTwoText(this.activity));
    }
}
