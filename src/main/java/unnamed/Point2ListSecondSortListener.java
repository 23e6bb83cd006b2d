/*
 * Click handler that toggles filterButton3 between sort modes 3 and 4, then highlights tab3Text
 * through setSelect2.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ListActivity;

public final class Point2ListSecondSortListener implements View.OnClickListener
{
    public Point2ListSecondSortListener(Point2ListActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // A selected button means mode 4 is active. A tap then sets mode 3 and deselects;
        // otherwise it selects the button and sets mode 4.
        if (activity.filterButton3.isSelected())
        {
            activity.sortMode = 3;
            activity.filterButton3.setSelected(false);
        } else
        {
            activity.filterButton3.setSelected(true);
            activity.sortMode = 4;
        }
        activity.setSelect2(activity.tab3Text);
    }

    final Point2ListActivity activity;
}
