/*
 * Click handler with an empty body; it stores the activity but never reads it, so clicks on its
 * view have no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewNoOpListener implements View.OnClickListener
{
	public Point2ViewNoOpListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
	}

	final Point2ViewActivity activity;
}
