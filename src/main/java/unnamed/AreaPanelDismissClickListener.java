/*
 * Performs the same unconditional close of the sort panel as AreaPanelCloseClickListener.
 * loadingFlag is cleared so the next toggle tap reopens the panel, and the layout, right icon and
 * first tab color are reset.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.other.OtherListActivity;

public final class AreaPanelDismissClickListener implements View.OnClickListener {
    final OtherListActivity activity;

    public AreaPanelDismissClickListener(OtherListActivity activity) {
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
