/*
 * Click handler that hides the search bar and drops the keyword, then rebuilds pointList with the
 * empty keyword and the unchanged category, tag and sort mode.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.Point2list;
import com.zallenor.app.point2.Point2ListActivity;

public final class Point2ListHidePanelResetListener implements View.OnClickListener
{
    public Point2ListHidePanelResetListener(Point2ListActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.searchBar.setVisibility(View.GONE);
        // Only the keyword field is reset; searchEdit keeps its text.
        activity.keyword = "";
        activity.pointList = new Point2list(activity.pointListView, activity, activity.categoryId, activity.keyword, activity.categoryTag, activity.sortMode);
    }

    final Point2ListActivity activity;
}
