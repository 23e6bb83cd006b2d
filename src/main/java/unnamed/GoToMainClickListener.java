/*
 * Click handler that delegates straight to the pager item's goTomain, so all of the navigation
 * work stays in the pager item.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.LoadingPagerItem;

public final class GoToMainClickListener implements View.OnClickListener {
    final LoadingPagerItem pagerItem;

    public GoToMainClickListener(LoadingPagerItem pagerItem) {
        this.pagerItem = pagerItem;
    }

    @Override
    public final void onClick(View v) {
        pagerItem.goTomain();
    }

}
