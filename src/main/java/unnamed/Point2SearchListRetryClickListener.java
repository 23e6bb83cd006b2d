package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

/**
 * Runs when the failure tip's retry button is tapped: it hides the loading layout on the search
 * list's activity and calls refreshStart to reload.
 */
final class Point2SearchListRetryClickListener implements View.OnClickListener {

    final Point2SearchListCallBack callBack;

    Point2SearchListRetryClickListener(Point2SearchListCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void onClick(View v) {
        ((FLActivity) callBack.searchList.mActivity).dismissLoadingLayout();
        callBack.searchList.refreshStart();
    }
}
