/*
 * Toggles the sort panel of OtherListActivity, with loadingFlag recording whether it is open. An
 * open panel is closed: the flag is cleared, the sort layout is hidden, and the right arrow icon
 * and the first tab's text color are reset.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.other.OtherListActivity;

public final class AreaFilterToggleClickListener implements View.OnClickListener {
    final OtherListActivity activity;

    public AreaFilterToggleClickListener(OtherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.loadingFlag == true) {
            this.activity.loadingFlag = false;
            OtherListActivity.getSortLayout(this.activity).setVisibility(View.GONE);
            OtherListActivity.getRightIcon(this.activity).setBackgroundResource(R.drawable.bz_arrow_down);
            OtherListActivity.getTabOneText(this.activity).setTextColor(-10066330);
            return;
        }
        this.activity.loadingFlag = true;
        // Clearing emptyFlag marks the category panel as closed, so its toggle's next tap reopens
        // it.
        this.activity.refreshFlag = false;
        this.activity.emptyFlag = false;
        // selectType receives the sort layout, right icon and first tab text.
        this.activity.selectType(OtherListActivity.getSortLayout(this.activity), OtherListActivity.getRightIcon(this.activity), OtherListActivity.getTabOneText(this.activity));
    }
}
