/*
 * Handles the retry button of the failure tip. It dismisses the loading layout on the list's
 * activity, then calls refreshStart on the callback's search list to request the data again.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

final class POISearchListRetryClickListener implements View.OnClickListener {

    final POISearchListCallBack callBack;

    POISearchListRetryClickListener(POISearchListCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void onClick(View v) {
        ((FLActivity) callBack.searchList.mActivity).dismissLoadingLayout();
        callBack.searchList.refreshStart();
    }
}
