/*
 * Click handler that closes the sort screen by calling finish on its activity.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSortActivity;

public final class PointSortFinishListener implements View.OnClickListener {

    final PointSortActivity activity;

    public PointSortFinishListener(PointSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
