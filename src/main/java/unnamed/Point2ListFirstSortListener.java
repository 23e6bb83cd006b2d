/*
 * Click handler that toggles filterButton2 between two sort modes and then highlights tab2Text
 * through setSelect2.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ListActivity;

public final class Point2ListFirstSortListener implements android.view.View.OnClickListener
{
    public Point2ListFirstSortListener(Point2ListActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // The button's selected state records the current direction. A selected button gives mode
        // 1 and is cleared; an unselected one gives mode 2 and is set, so repeated taps alternate
        // 2, 1, 2.
        if (activity.filterButton2.isSelected())
        {
            activity.sortMode = 1;
            activity.filterButton2.setSelected(false);
        } else
        {
            activity.sortMode = 2;
            activity.filterButton2.setSelected(true);
        }
        activity.setSelect2(activity.tab2Text);
    }

    final Point2ListActivity activity;
}
