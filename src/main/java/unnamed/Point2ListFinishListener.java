/*
 * Click handler that closes the list screen by calling finish on the stored activity; the clicked
 * view is ignored.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ListActivity;

public final class Point2ListFinishListener
    implements android.view.View.OnClickListener
{
	public Point2ListFinishListener(Point2ListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}

	final Point2ListActivity activity;
}
