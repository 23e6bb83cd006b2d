package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

/**
 * Retries after a failed load: it hides the loading layout on the list's activity, then calls
 * refreshStart on the callback's list to load again.
 */
final class Point2ListRetryClickListener implements View.OnClickListener {

    final Point2ListCallBack callBack;

    Point2ListRetryClickListener(Point2ListCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void onClick(View v) {
        ((FLActivity) callBack.list.mActivity).dismissLoadingLayout();
        callBack.list.refreshStart();
    }
}
