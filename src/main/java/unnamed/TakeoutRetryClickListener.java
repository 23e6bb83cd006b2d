/*
 * Retry handler for TakeoutMenuCallBack. It dismisses the loading layout of the FLActivity that
 * hosts the callback's list, then restarts loading through refreshStart on that same list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

final class TakeoutRetryClickListener implements View.OnClickListener {
    final TakeoutMenuCallBack owner;


    TakeoutRetryClickListener(final TakeoutMenuCallBack takeoutMenuCallback) {
        this.owner = takeoutMenuCallback;
    }

    @Override
    public final void onClick(View view) {
        ((FLActivity)owner.list.mActivity).dismissLoadingLayout();
        owner.list.refreshStart();
    }
}
