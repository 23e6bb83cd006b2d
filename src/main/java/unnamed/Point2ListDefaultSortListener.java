/*
 * Click handler that sets the list screen's sort mode to 0 and passes tab1Text to setSelect2; it
 * does not rebuild pointList itself.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ListActivity;

public final class Point2ListDefaultSortListener implements View.OnClickListener
{
    public Point2ListDefaultSortListener(Point2ListActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.sortMode = 0;
        activity.setSelect2(activity.tab1Text);
    }

    final Point2ListActivity activity;
}
