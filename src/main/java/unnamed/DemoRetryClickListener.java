/*
 * Retry button handler for DemoListCallback's failure tips: it dismisses the loading layout, then
 * calls refreshStart on the callback's list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

final class DemoRetryClickListener implements View.OnClickListener {
    final DemoListCallback owner;

    DemoRetryClickListener(final DemoListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ((FLActivity)owner.list.mActivity).dismissLoadingLayout();
        owner.list.refreshStart();
    }
}
