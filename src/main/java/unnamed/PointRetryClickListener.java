/*
 * Retry handler for a PointListCallBack. It dismisses the loading layout of the FLActivity that
 * hosts the callback's list, then calls refreshStart on that list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

final class PointRetryClickListener implements View.OnClickListener {
    final PointListCallBack owner;

    PointRetryClickListener(final PointListCallBack owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ((FLActivity)owner.list.mActivity).dismissLoadingLayout();
        owner.list.refreshStart();
    }
}
