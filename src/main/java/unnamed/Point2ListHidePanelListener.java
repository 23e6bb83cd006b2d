/*
 * Click handler that hides the search bar with GONE, so it takes no layout space; the keyword and
 * the list are left as they are.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ListActivity;

public final class Point2ListHidePanelListener implements View.OnClickListener
{
    public Point2ListHidePanelListener(Point2ListActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.searchBar.setVisibility(View.GONE);
    }

    final Point2ListActivity activity;
}
