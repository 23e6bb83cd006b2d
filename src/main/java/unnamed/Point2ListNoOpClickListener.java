package unnamed;

import android.view.View;

import com.zallenor.app.list.Point2list;

/**
 * Click listener with an empty onClick, so taps on its view produce no action.
 */
public final class Point2ListNoOpClickListener implements View.OnClickListener {

    final Point2list list;

    public Point2ListNoOpClickListener(Point2list list) {
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
    }
}
