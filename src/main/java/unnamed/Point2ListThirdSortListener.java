/*
 * Click handler that toggles filterButton4 between sort modes 5 and 6, then highlights tab4Text
 * through setSelect2.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ListActivity;

public final class Point2ListThirdSortListener implements android.view.View.OnClickListener
{
    public Point2ListThirdSortListener(Point2ListActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // A selected button means mode 6 is active. A tap then sets mode 5 and deselects;
        // otherwise it selects the button and sets mode 6.
        if (activity.filterButton4.isSelected())
        {
            activity.sortMode = 5;
            activity.filterButton4.setSelected(false);
        } else
        {
            activity.filterButton4.setSelected(true);
            activity.sortMode = 6;
        }
        activity.setSelect2(activity.tab4Text);
    }

    final Point2ListActivity activity;
}
