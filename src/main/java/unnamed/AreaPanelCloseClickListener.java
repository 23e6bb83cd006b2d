/*
 * Closes the sort panel of OtherListActivity unconditionally. It clears loadingFlag, hides the
 * sort layout, and resets the right arrow icon and the first tab's text color. Repeated taps leave
 * the same closed state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.other.OtherListActivity;

public final class AreaPanelCloseClickListener implements View.OnClickListener {
    final OtherListActivity activity;

    public AreaPanelCloseClickListener(OtherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.loadingFlag = false;
        OtherListActivity.getSortLayout(this.activity).setVisibility(View.GONE);
        OtherListActivity.getRightIcon(this.activity).setBackgroundResource(R.drawable.bz_arrow_down);
        OtherListActivity.getTabOneText(this.activity).setTextColor(-10066330);
    }
}
