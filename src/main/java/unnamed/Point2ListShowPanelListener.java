/*
 * Click handler that makes the search bar visible; the hide-panel listeners set the same bar back
 * to GONE.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ListActivity;

public final class Point2ListShowPanelListener implements android.view.View.OnClickListener
{
    public Point2ListShowPanelListener(Point2ListActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.searchBar.setVisibility(View.VISIBLE);
    }

    final Point2ListActivity activity;
}
