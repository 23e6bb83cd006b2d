/*
 * Click handler that clears the list screen's search. It empties the edit field and keyword, hides
 * the keyboard, then rebuilds the point list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.Point2list;
import com.zallenor.app.point2.Point2ListActivity;

public final class Point2ListClearSearchListener implements android.view.View.OnClickListener
{
    public Point2ListClearSearchListener(Point2ListActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.searchEdit.setText("");
        activity.keyword = "";
        activity.hideSoftInput(activity.searchEdit);
        // The new Point2list gets the empty keyword together with the unchanged category id, tag
        // and sort mode.
        activity.pointList = new Point2list(activity.pointListView, activity, activity.categoryId, activity.keyword, activity.categoryTag, activity.sortMode);
    }

    final Point2ListActivity activity;
}
